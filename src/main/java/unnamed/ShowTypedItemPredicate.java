/*
 * Singleton filter that returns true only for builders that are TypedViewState instances. A null
 * argument throws.
 */
package unnamed;

public final class ShowTypedItemPredicate extends Lambda implements Function1<ViewStateBuilder, Boolean> {
    public static final ShowTypedItemPredicate INSTANCE = new ShowTypedItemPredicate();

    public ShowTypedItemPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(ViewStateBuilder it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it instanceof TypedViewState);
    }
}
