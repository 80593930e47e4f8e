/*
 * Decodes GIF data held in a ByteBuffer into a drawable resource whose first frame is already
 * rendered. handles accepts a buffer only when animation is not disabled in the options and the
 * header parsers report GIF. decode borrows a header holder from a static pool shared by all
 * instances and points it at a read-only little-endian view of the buffer. It then hands the
 * holder to decodeBuffer, which parses the header, picks a power-of-two sample size and bitmap
 * config, builds a frame decoder and renders the first frame. The holder goes back to the pool
 * whatever the outcome.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class BufferGifDecoder implements ResourceDecoder {
    public static final GifDecoderFactory FACTORY = new GifDecoderFactory();
    /**
     * Static, so every decoder instance takes holders from one deque; all access to it locks the
     * pool.
     */
    public static final BufferPool POOL = new BufferPool();
    public final Context appContext;
    public final GifDecoderFactory decoderFactory;
    public final GifBitmapProvider bitmapProvider;
    public final List<ImageHeaderParser> parsers;
    public final BufferPool pool;

    public BufferGifDecoder(Context context, List<ImageHeaderParser> parsers,
                            BitmapPool bitmapPool, ByteArrayPool byteArrayPool) {
        this.appContext = context.getApplicationContext();
        this.parsers = parsers;
        this.decoderFactory = FACTORY;
        this.bitmapProvider = new GifBitmapProvider(bitmapPool, byteArrayPool);
        this.pool = POOL;
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue() && ImageHeaderParserUtils.getType(this.parsers, byteBuffer) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        BufferPool pool = this.pool;
        GifHeaderHolder headerParser;
        // Resets every field of a reused holder so nothing from an earlier decode carries over. A
        // read-only view set to position 0 leaves the caller's buffer position and contents
        // untouched.
        synchronized (pool) {
            GifHeaderHolder pooled = (GifHeaderHolder) pool.buffers.poll();
            headerParser = pooled == null ? new GifHeaderHolder() : pooled;
            headerParser.rawData = null;
            Arrays.fill(headerParser.block, (byte) 0);
            headerParser.header = new GifHeader();
            headerParser.blockSize = 0;
            headerParser.rawData = byteBuffer.asReadOnlyBuffer();
            ((Buffer) headerParser.rawData).position(0);
            // GIF stores multi-byte fields little-endian, so the view is ordered to match.
            headerParser.rawData.order(ByteOrder.LITTLE_ENDIAN);
        }

        GifDrawableResult decoderResource;
        try {
            decoderResource = this.decodeBuffer(byteBuffer, width, height, headerParser, options);
        } finally {
            // Clears the buffer and header references before pooling so the pooled holder does not
            // keep the data reachable; being in finally, this also runs when decoding throws.
            BufferPool releasePool = this.pool;
            synchronized (releasePool) {
                headerParser.rawData = null;
                headerParser.header = null;
                releasePool.buffers.offer(headerParser);
            }
        }

        return decoderResource;
    }

    public static final class BufferPool {
        public final ArrayDeque buffers;

        public BufferPool() {
            char[] chars = Util.CHARS;
            this.buffers = new ArrayDeque<>(0);
        }
    }

    public static final class GifDecoderFactory {
    }


    public final GifDrawableResult decodeBuffer(ByteBuffer byteBuffer, int targetWidth, int targetHeight, GifHeaderHolder parser, Options options) {

        int dataAvail = ElapsedTime.ZERO;
        long startTime = SystemClock.elapsedRealtimeNanos();

        try {
            GifHeader header = parser.parse();

            // A header with bufferOffset of zero or less, or any nonzero bufferSize, gives null
            // rather than a resource.
            if (header.bufferOffset <= 0 || header.bufferSize != 0) {
                return null;
            }
            else {
                Bitmap.Config config = options.get(GifOptions.DECODE_FORMAT) == BitmapFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
                // Takes the source-to-target ratio, rounded down to a power of two, with a floor
                // of 1. For columnCount 400, rowCount 300 and a 100x100 target, min(4, 3) is 3 and
                // highestOneBit gives 2. A source smaller than the target gives 0 and so a sample
                // size of 1. Both target sizes must be nonzero, or the division throws.
                dataAvail = Math.min(header.columnCount / targetHeight, header.rowCount / targetWidth);
                int sampleSize = Math.max(1, dataAvail == 0 ? 0 : Integer.highestOneBit(dataAvail));
                Log.isLoggable("BufferGifDecoder", 2);
                GifDecoderFactory factory = decoderFactory;
                GifBitmapProvider bp = bitmapProvider;
                Objects.requireNonNull(factory);
                GifFrameDecoder decoder = new GifFrameDecoder(bp, header, byteBuffer, sampleSize);

                decoder.setDefaultBitmapConfig(config);

                // Advances the frame index by one, wrapping at bufferOffset, which the check above
                // has made positive so the modulo cannot divide by zero.
                decoder.frameIndex = (decoder.frameIndex + 1) % decoder.header.bufferOffset;
                Bitmap nextFrameBitmap = decoder.getNextFrame();
                // A null first frame makes the whole decode return null.
                if (nextFrameBitmap == null) {
                    return null;
                }

               else {
                    GifFrameResource firstFrameResource = new GifFrameResource(appContext, decoder, IdentityTransform.INSTANCE, targetWidth, targetHeight, nextFrameBitmap);
                    return new GifDrawableResult(firstFrameResource);
                }
            }

        }
        finally {

            if (Log.isLoggable("BufferGifDecoder", 2)) {
                ElapsedTime.elapsedSeconds(startTime);
            }
        }
    }
}
