/*
 * Mapper that returns the value of a successful result; it casts to Success, so only results that
 * passed SuccessFilter should reach it.
 */
package unnamed;

public final class ValueExtractor<T, R> implements Mapper2 {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    @Override
    public final Object apply(final Object it) {
        Result it2 = (Result) it;
        Intrinsics.checkNotNullParameter(it2, "it");
        return ((Result.Success) it2).value;
    }
}
