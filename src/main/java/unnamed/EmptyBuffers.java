/*
 * Holds a zero-capacity ByteBuffer and a BufferResult built with 0, both created once when the
 * class loads and then shared.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmptyBuffers {
    public static final ByteBuffer EMPTY_BUFFER;
    public static final BufferResult EMPTY_RESULT;

    static {
        ByteBuffer buffer = ByteBuffer.allocate(0);
        Intrinsics.e(buffer, "allocate(0)");
        EMPTY_BUFFER = buffer;
        EMPTY_RESULT = new BufferResult(0);
    }
}
