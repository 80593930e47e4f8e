/*
 * Adapts a Buffer2 to InputStream, reading bytes straight from the wrapped buffer; close does
 * nothing, so the buffer stays usable afterwards.
 */
package unnamed;

import java.io.InputStream;

public final class BufferInputStream extends InputStream {
    public final Buffer2 buffer;

    public BufferInputStream(Buffer2 buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void close() {
    }

    @Override
    public final int available() {
        // The buffer size is a long, but available must return an int, so it is capped at
        // Integer.MAX_VALUE.
        return (int) Math.min(this.buffer.size, (long) Integer.MAX_VALUE);
    }

    @Override
    public final int read() {
        Buffer2 source = this.buffer;
        if (source.size > 0) {
            // Masking gives 0..255, so a 0xFF byte returns 255 and can't be mistaken for the
            // end-of-stream value -1.
            return source.readByte() & 255;
        }
        return -1;
    }

    @Override
    public final int read(byte[] data, int offset, int byteCount) {
        Intrinsics.f(data, "sink");
        return this.buffer.read(data, offset, byteCount);
    }

    @Override
    public final String toString() {
        return this.buffer + ".inputStream()";
    }
}
