/*
 * Shared singleton serializer for plain strings: it writes values through the encoder's string
 * method, reads them back from the decoder, and describes itself with a primitive descriptor named
 * kotlin.String.
 */
package unnamed;

public final class StringSerializer implements EventStream {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", ProfileStateVariant.StringKind.INSTANCE);

    @Override
    public final void serialize(EncoderBase encoderBase, Object obj) {
        // The cast runs before the null checks, so a non-string value fails with a
        // ClassCastException.
        String str = (String) obj;
        NullChecks.checkParameterNotNull(encoderBase, "encoder");
        NullChecks.checkParameterNotNull(str, "value");
        encoderBase.encodeString(str);
    }


    @Override
    public final Object deserialize(BetAccount decoder) {
        NullChecks.checkParameterNotNull(decoder, "decoder");
        return decoder.describe();
    }

    @Override
    public final TypeDescriptor2 getSource() {
        return descriptor;
    }
}
