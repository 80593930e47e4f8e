/*
 * A Glide resource decoder that turns an InputStream into a Bitmap resource through a Downsampler.
 * decode wraps the stream in a RecyclableStream unless it already is one. It then borrows an
 * ExceptionStream from a shared pool to sit in front of the stream and hands both to the
 * Downsampler with a ReaderCallback. Whether decoding returns or throws, the ExceptionStream is
 * cleared and pooled again, and a wrapper this call made is released. ReaderCallback fixes the
 * mark limit before bounds are read, and it raises any IOException recorded in the ExceptionStream
 * once decoding completes.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Objects;

public final class InputStreamBitmapDecoder implements ResourceDecoder {
    public final Downsampler downsampler;
    public final ArrayPool byteArrayPool;

    public InputStreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        RecyclableStream recyclableStream;
        // True only when this call created the wrapper; only then is it released, so a
        // RecyclableStream passed in by the caller stays with its owner.
        boolean ownsStream;
        if (inputStream instanceof RecyclableStream) {
            ownsStream = false;
            recyclableStream = (RecyclableStream) inputStream;
        }else {
            // The new wrapper takes its buffers from byteArrayPool.
            recyclableStream = new RecyclableStream(inputStream, byteArrayPool);
            ownsStream = true;
        }
        // Reuse a pooled wrapper when one is available
        ArrayDeque arrayDeque = ExceptionStream.pool;
        ExceptionStream exceptionStream = null;
        // The pool is a static deque shared by all decoders and threads, so poll and offer both
        // hold its lock.
        synchronized (arrayDeque) {
            exceptionStream = (ExceptionStream) arrayDeque.poll();
        }
        if (exceptionStream == null) {
            exceptionStream = new ExceptionStream();
        }
        // Binds the borrowed wrapper to this call's stream; it must be unbound before it goes back
        // to the pool.
        exceptionStream.stream = recyclableStream;
        ExceptionStreamReader exceptionPassingInputStream = new ExceptionStreamReader(exceptionStream);
        ReaderCallback readerCallback  = new ReaderCallback (recyclableStream, exceptionStream);
        Resource<Bitmap> decodeStream;
        try {
            Downsampler downsampler = this.downsampler;
            decodeStream = downsampler.decode(new ImageSourceFactory.Builder(exceptionPassingInputStream, downsampler.parsers, downsampler.byteArrayPool), i, i2, options, readerCallback );
        }catch (Throwable th) {
            // Clearing both fields keeps the pooled object from holding this stream or a stale
            // exception into the next decode.
            exceptionStream.exception = null;
            exceptionStream.stream = null;
            ArrayDeque arrayDeque3 = ExceptionStream.pool;
            synchronized (arrayDeque3) {
                arrayDeque3.offer(exceptionStream);
            }
            if (ownsStream) recyclableStream.release();
            // Cleanup runs first, then the original throwable propagates unchanged.
            throw th;
        }
        exceptionStream.exception = null;
        exceptionStream.stream = null;
        synchronized (arrayDeque) {
            arrayDeque.offer(exceptionStream);
        }
        if (ownsStream) recyclableStream.release();
        return decodeStream;
    }

    @Override
    public final boolean handles(Object obj, Options options) {
        // Every input is accepted; the only check is that a downsampler is present.
        Objects.requireNonNull(downsampler);
        return true;
    }

    public static final class ReaderCallback implements Downsampler.DecodeCallbacks {
        public final RecyclableStream stream;
        public final ExceptionStream exceptionStream;

        public ReaderCallback(RecyclableStream recyclableStream , ExceptionStream  exceptionStream ) {
            this.stream = recyclableStream ;
            this.exceptionStream = exceptionStream ;
        }

        @Override
        public final void onDecodeComplete(BitmapPool bitmapPool, Bitmap bitmap) {
            try {
                // If the stream recorded an IOException, the decoded bitmap goes back to
                // bitmapPool before the exception is thrown, so it is not lost.
                IOException iOException = exceptionStream.exception ;
                if (iOException != null) {
                    if (bitmap != null) {
                        bitmapPool.put(bitmap);
                    }
                    throw iOException;
                }
            } catch (Throwable undeclared$) {
                // The IOException thrown above lands here and leaves unchanged through rethrow$,
                // because this override declares no checked exceptions.
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public final void onObtainBounds() {
            RecyclableStream recyclableStream = stream;
            synchronized (recyclableStream) {
                // Raises the mark limit to the full current buffer length, under the stream's own
                // lock.
                recyclableStream.markLimit = recyclableStream.buffer.length;
            }
        }

        // Rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so any Throwable passes through as it is; the
            // RuntimeException return type lets callers write throw rethrow$(...).
            throw (T) thrown;
        }
    }
}
