/*
 * Base for payload variants that hold their content as a ByteChannel, an object, a byte array or
 * nothing; subclasses override the defaults below.
 */
package unnamed;

public abstract class Payload {

    /**
     * By default a payload reports no source and no timeout; both return null unless overridden.
     */
    public PayloadSource getSource() {
        return null;
    }

    public Long getTimeout() {
        return null;
    }

    public Registry getDefaultSettings() {
        Registry.Holder companion = Registry.DEFAULT_HOLDER;
        return DefaultRegistry.instance;
    }

    public static abstract class ObjectPayload extends Payload {
        public abstract ByteChannel getValueObject$microrestee_core();
    }

    public static abstract class ValuePayload extends Payload {
        public abstract Object getValue$microrestee_core();
    }

    public static abstract class BytesPayload extends Payload {
        public abstract byte[] getBytes();
    }

    public static abstract class EmptyPayload extends Payload {
    }
}
