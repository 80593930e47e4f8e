/*
 * Couples an in-memory buffer with an Inflater through an InflatingSource that reads compressed
 * bytes from that buffer. Closing this object closes that source.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

public final class InflaterSource implements Closeable {
    public final Buffer2 buffer;
    public final Inflater inflater;
    public final boolean nowrap;
    public final InflatingSource source;

    public InflaterSource(boolean nowrap) {
        this.nowrap = nowrap;
        this.buffer = new Buffer2();
        // Raw DEFLATE data without a zlib header
        this.inflater = new Inflater(true);
        // The source pulls its input from this buffer, so compressed bytes have to be written into
        // the buffer before anything can be inflated.
        this.source = new InflatingSource((StreamSource) this.buffer, this.inflater);
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }
}
