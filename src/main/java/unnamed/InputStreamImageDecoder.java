/*
 * Decoder that claims every input in handles, then in decode casts it to an InputStream, buffers
 * it, wraps the buffer as an ImageDecoder source and delegates decoding at the requested width and
 * height.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamImageDecoder implements ResourceDecoder {
    public final BitmapImageDecoderResourceDecoder decoder = new BitmapImageDecoderResourceDecoder();

    @Override
    public final boolean handles(Object obj, Options options) {
        return true;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        // An input that is not an InputStream throws ClassCastException here.
        ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) obj));
        return this.decoder.decode(source, width, height, options);
    }
}
