/*
 * Output stream view of a buffer that forwards single bytes and byte ranges straight to it.
 */
package unnamed;

import java.io.OutputStream;

public final class SourceOutputStream extends OutputStream {
    public final Buffer2 source;

    /**
     * Close and flush do nothing, so the buffer stays usable after the stream is closed.
     */
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void write(int b) {
        source.writeByte(b);
    }

    @Override
    public final void write(byte[] bArr, int offset, int byteCount) {
        source.write(bArr, offset, byteCount);
    }

    public SourceOutputStream(Buffer2 _source) {
        source = _source;
    }

    @Override
    public final String toString() {
        return source + ".outputStream()";
    }
}
