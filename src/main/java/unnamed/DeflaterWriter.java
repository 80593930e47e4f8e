/*
 * Builds a buffer, a Deflater and a DeflaterSink that writes through both; closing this object
 * closes the sink.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Deflater;

public final class DeflaterWriter implements Closeable {
    public final boolean nowrap;
    public final Buffer2 buffer;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;

    public DeflaterWriter(boolean nowrap) {
        this.nowrap = nowrap;
        buffer = new Buffer2();
        // Passing true makes the Deflater write raw deflate data, with no zlib header or checksum.
        deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true /* No zlib header. */);
        deflaterSink = new DeflaterSink(buffer, deflater);
    }

    @Override
    public final void close(){
        deflaterSink.close();
    }
}
