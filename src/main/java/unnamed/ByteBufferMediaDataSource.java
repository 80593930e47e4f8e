/*
 * Exposes an in-memory ByteBuffer to Android media components as a MediaDataSource; the reported
 * size is the buffer's limit, and close does nothing.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    @Override
    public final void close() {
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        // A position at or past the limit returns -1 for end of stream. Otherwise the copy is
        // capped at the bytes left before the limit: with limit 100, position 90 and size 32, it
        // copies 10 bytes.
        if (position >= this.buffer.limit()) {
            return -1;
        } else {
            ((Buffer)this.buffer).position((int)position);
            int bytesToRead = Math.min(size, this.buffer.remaining());
            this.buffer.get(buffer, offset, bytesToRead);
            return bytesToRead;
        }
    }

    @Override
    public final long getSize() {
        return (long)this.buffer.limit();
    }

    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        super();
        this.buffer = buffer;
    }
}
