/*
 * Stateless mapper that casts its input to a payload event and returns the value it holds.
 */
package unnamed;

public final class PayloadExtractor<T, R> implements Mapper2 {
    public static final PayloadExtractor INSTANCE = new PayloadExtractor();

    @Override
    public final Object apply(final Object value) {
        Event.Payload it = (Event.Payload) value;
        // Null input throws here.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.value;
    }
}
