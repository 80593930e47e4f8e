/*
 * Converts in both directions between raw byte arrays and Message.Bytes wrappers.
 */
package unnamed;

/**
 * Message adapter for raw byte array messages.
 */
public final class BytesMessageAdapter implements MessageAdapter<byte[]> {
    @Override
    public final Message toMessage(Object body) {
        // A body that is not a byte[] fails here with ClassCastException.
        byte[] bytes = (byte[]) body;
        return new Message.Bytes(bytes);
    }

    @Override
    public final Object fromMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (message instanceof Message.Bytes) {
            return ((Message.Bytes) message).value;
        }
        // Any other Message subtype is rejected rather than converted.
        throw new IllegalArgumentException("This Message Adapter only supports bytes Messages");
    }
}
