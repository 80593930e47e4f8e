/*
 * Combines the send and receive channel interfaces. DEFAULT_BUFFER_SIZE comes from
 * MiscUtils.getIntProperty for the kotlinx.coroutines.channels.defaultBuffer property, which is
 * given 64 and the range 1 to 2147483646.
 */
package unnamed;

public interface ChannelConfig<E> extends SendChannel<E>, ReceiveChannel<E> {
    Companion companion = Companion.INSTANCE;

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
        public static final int DEFAULT_BUFFER_SIZE = MiscUtils.getIntProperty("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
    }
}
