/*
 * Holds a shared zero-capacity big-endian buffer and a helper that copies length bytes between
 * absolute offsets of two buffers. The helper leaves both buffers' own position and limit
 * unchanged.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferUtils {
    public static final Companion COMPANION = new Companion();
    public static final ByteBuffer EMPTY_BUFFER;

    public static final class Companion {
    }

    static {
        ByteBuffer order = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN);
        gi5.e(order, "allocate(0).order(ByteOrder.BIG_ENDIAN)");
        EMPTY_BUFFER = order;
    }

    public static final void copyBytes(ByteBuffer source, ByteBuffer destination, int offset, int length, int destinationOffset) {
        gi5.f(destination, "destination");
        // Read-only buffers are excluded because array() throws on them. In the direct path, each
        // offset is shifted by arrayOffset so that slices map onto the right backing bytes.
        if (source.hasArray() && destination.hasArray() && !source.isReadOnly() && !destination.isReadOnly()) {
            System.arraycopy(source.array(), source.arrayOffset() + offset, destination.array(), destination.arrayOffset() + destinationOffset, length);
            return;
        }
        // Duplicates share content but have their own cursors, so the caller's buffers keep
        // theirs. Limiting the source to offset+length bounds the put, which overflows if the
        // destination has too little room.
        ByteBuffer sourceDuplicate = source.duplicate();
        sourceDuplicate.position(offset);
        sourceDuplicate.limit(offset + length);
        ByteBuffer destinationDuplicate = destination.duplicate();
        destinationDuplicate.position(destinationOffset);
        destinationDuplicate.put(sourceDuplicate);
    }
}
