/*
 * Predicate that keeps only successful results; ResultAdapter applies it before ValueExtractor
 * casts them.
 */
package unnamed;

public final class SuccessFilter<T> implements ItemPredicate {
    public static final SuccessFilter INSTANCE = new SuccessFilter();

    @Override
    public final boolean test(final Object o) {
        Result it = (Result) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof Result.Success;
    }
}
