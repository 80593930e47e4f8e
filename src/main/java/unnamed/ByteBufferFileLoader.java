/*
 * Loads a local File as a ByteBuffer for the ModelLoader pipeline. buildLoadData pairs a cache key
 * made from the File with a ByteBufferFileFetcher, and the fetcher does the read later, in
 * loadData. The nested factory builds a new loader on each build call, and handles accepts every
 * File.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A {@link ModelLoader} that loads {@link File}s as {@link ByteBuffer}s.
 */
public final class ByteBufferFileLoader implements ModelLoader<File, ByteBuffer> {

    @Override
    public LoadData<ByteBuffer> buildLoadData(File model, int width, int height, Options options) {
        // Width, height and options are ignored, so one file always gets the same key and fetcher
        // whatever size is asked for.
        return new LoadData<>(new ObjectKey(model), new ByteBufferFileFetcher(model));
    }

    @Override
    public boolean handles(File model) {
        // No existence or readability check is made here, so a bad path only fails later, when
        // loadData gets an IOException.
        return true;
    }

    /**
     * Factory for {@link ByteBufferFileLoader}s.
     */
    public static final class ByteBufferLoaderFactory
            implements ModelLoaderFactory<File, ByteBuffer> {
        @Override
        public ModelLoader<File, ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
            return new ByteBufferFileLoader();
        }
    }

    /**
     * Holds only the file. cleanup and cancel do nothing, so a read that has started runs to its
     * end.
     */
    public static final class ByteBufferFileFetcher implements DataFetcher<ByteBuffer> {
        public final File file;

        public ByteBufferFileFetcher(File file) {
            this.file = file;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super ByteBuffer> callback) {
            try {
                // Per load, either callback.f gets the buffer from ByteBufferUtil.a or callback.d
                // gets the IOException from the read, never both.
                callback.f(ByteBufferUtil.a(file));
            } catch (IOException e) {
                Log.isLoggable("ByteBufferFileLoader", Log.DEBUG);
                callback.d(e);
            }
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
