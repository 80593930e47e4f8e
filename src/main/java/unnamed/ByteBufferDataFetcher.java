/*
 * Glide DataRewinder for ByteBuffer data: the factory wraps each buffer it is given, and rewinding
 * sets the buffer's position back to zero so a decoder can read it again from the start.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

public class ByteBufferDataFetcher implements DataRewinder {
    public final ByteBuffer buffer;

    public static class ByteBufferDataFetcherFactory implements DataRewinder.Factory {
        @Override
        public DataRewinder build(Object obj) {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            return new ByteBufferDataFetcher(byteBuffer);
        }

        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final Object rewindAndGet() {
        // Only the position changes; the limit stays as it is, and the same buffer object is
        // returned to the caller.
        this.buffer.position(0);
        return this.buffer;
    }

    public ByteBufferDataFetcher(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
}
