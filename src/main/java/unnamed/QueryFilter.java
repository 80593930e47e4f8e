/*
 * Predicate that keeps only data outcomes, so that QueryAdapter can read their body.
 */
package unnamed;

public final class QueryFilter<T> implements ItemPredicate {
    public static final QueryFilter INSTANCE = new QueryFilter();

    @Override
    public final boolean test(final Object o) {
        Signal.Outcome it = (Signal.Outcome) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Every other outcome kind tests false and is dropped.
        return it instanceof Signal.Outcome.Data;
    }
}
