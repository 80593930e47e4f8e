/*
 * Singleton serializer for Kotlin Long values, described by a primitive descriptor named
 * kotlin.Long that getSource exposes.
 */
package unnamed;

public final class LongSerializer implements EventStream {

    public static final LongSerializer INSTANCE = new LongSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", ProfileStateVariant.StateVariantG.INSTANCE);

    @Override
    public final void serialize(final EncoderBase encoder, final Object value) {
        // The value is unboxed through Number before the encoder is checked, so a value that is
        // not a Number fails here with ClassCastException.
        final long longValue = ((Number) value).longValue();
        Intrinsics.checkNotNull(encoder, "encoder");
        encoder.encodeLong(longValue);
    }

    @Override
    public final Object deserialize(final BetAccount decoder) {
        Intrinsics.checkNotNull(decoder, "decoder");
        // Deserialized values come from the decoder's getTimestamp call.
        return decoder.getTimestamp();
    }

    @Override
    public final SerialDescriptor getSource() {
        return descriptor;
    }
}
