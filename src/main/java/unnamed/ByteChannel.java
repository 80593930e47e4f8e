/*
 * Contract for an asynchronous byte channel whose reads suspend through a continuation. A
 * companion holds a lazily built default channel, and a helper supplies a default size for packet
 * reads.
 */
package unnamed;

public interface ByteChannel {
    Companion COMPANION = Companion.$$INSTANCE;

    int availableForRead();

    boolean cancel(Throwable th);

    Throwable closedCause();

    boolean isClosedForRead();

    Object readAvailable(BytePool bufferPool, Continuation<? super Integer> $completion);

    Object readAvailable(byte[] destination, int offset, int length, Continuation<? super Integer> $completion);

    Object readPacket(long size, Continuation<? super ByteReadPacket> $completion);


    final class Companion {
        public static final Companion $$INSTANCE = new Companion();
        public static final LazyValue<ByteChannel> defaultFactory;

        static {
            // The factory is handed to the lazy holder here, and getDefault casts whatever that
            // holder yields to ByteChannel.
            defaultFactory = new LazyValue<>(DefaultChannelFactory.INSTANCE);
        }

        public final ByteChannel getDefault() {
            return (ByteChannel) defaultFactory.getValue();
        }
    }

    final class DefaultMethods {
        public static Object readPacket$default(ByteChannel byteChannel, long size, Continuation continuation, int mask, Object handler) {
            // Passes Long.MAX_VALUE as the size whatever size, mask and handler were given.
            return byteChannel.readPacket(Long.MAX_VALUE, continuation);
        }
    }
}
