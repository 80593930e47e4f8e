package unnamed;

public final class DefaultRequestFactory implements ListItemViewFactory {
    @Override
    public final BaseListItemView create() {
        // Builds a new view on every call; views are never reused.
        return new LanguageItemView();
    }
}
