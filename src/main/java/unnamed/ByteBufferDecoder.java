/*
 * Decodes images held in a ByteBuffer by handing them to the shared Downsampler.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ByteBufferDecoder implements ResourceDecoder {
    public final Downsampler downsampler;

    public ByteBufferDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public final boolean handles(Object source, Options options) {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        Objects.requireNonNull(this.downsampler);
        // Accepts every ByteBuffer, whatever its contents. Any other source type fails the cast.
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        Downsampler downsampler = this.downsampler;
        // The buffer is wrapped in a reader that shares the downsampler's header parsers and byte
        // pool, and no decode callbacks are passed.
        return downsampler.decode(new ImageReader.ByteBufferReader(byteBuffer, downsampler.parsers, downsampler.byteArrayPool), width, height, options, Downsampler.EMPTY_CALLBACKS);
    }
}
