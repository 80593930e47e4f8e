/*
 * Profile whose getName always returns null instead of a label.
 */
package unnamed;

public final class DefaultLabelProvider extends ProfileBase {
    @Override
    public final String getName() {
        return null;
    }
}
