/*
 * LanguageFactory that returns a new LanguageItemView on every create call.
 */
package unnamed;

public final class DefaultRequestFactory implements LanguageFactory {
    @Override
    public final ListItemView create() {
        return new LanguageItemView();
    }
}
