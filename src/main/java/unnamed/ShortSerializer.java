/*
 * kotlinx.serialization serializer for Short, described as the primitive kind SHORT with the
 * serial name kotlin.Short.
 */
package unnamed;

public final class ShortSerializer implements KSerializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveSerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and narrowed with shortValue, so an Integer 70000 is encoded as
        // 4464.
        short shortValue = ((Number)value).shortValue();
        Intrinsics.f(encoder, "encoder");
        encoder.encodeShort(shortValue);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.f(decoder, "decoder");
        return decoder.h0();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Built once in the static initializer and returned by every getDescriptor call.
        descriptor = new PrimitiveSerialDescriptor("kotlin.Short", PrimitiveKind.SHORT.INSTANCE);
    }
}
