/*
 * Turns local Uris into load requests whose fetchers come from a factory chosen at construction.
 * Each of the three nested factories builds a loader that uses that same factory, which produces
 * an asset file descriptor, a parcel file descriptor or an input stream fetcher over its content
 * resolver. handles filters Uris by scheme, and buildLoadData pairs the Uri, as the key, with a
 * new fetcher.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader<Data> implements ModelLoader {

    /**
     * Only file, android.resource and content Uris are accepted, and the set cannot be changed.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("file", "android.resource", "content")));

    public final LocalUriFetcherFactory<Data> factory;

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, LocalUriFetcherFactory<AssetFileDescriptor> {

        public final ContentResolver contentResolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final ModelLoader<Uri, AssetFileDescriptor> build(MultiFactoryArgs factories) {
            // The loader receives this factory, so this factory's build(Uri) makes its fetchers;
            // the factories passed in are not used.
            return new UriModelLoader<>(this);
        }

        @Override
        public final DataFetcher<AssetFileDescriptor> build(Uri uri) {
            return new AssetFileDescriptorLocalUriFetcher(this.contentResolver, uri);
        }
    }

    public static final class FileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, LocalUriFetcherFactory<ParcelFileDescriptor> {

        public final ContentResolver contentResolver;

        public FileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final ModelLoader<Uri, ParcelFileDescriptor> build(MultiFactoryArgs factories) {
            return new UriModelLoader<>(this);
        }

        @Override
        public final DataFetcher<ParcelFileDescriptor> build(Uri uri) {
            return new FileDescriptorLocalUriFetcher(this.contentResolver, uri);
        }
    }

    public static final class StreamFactory implements ModelLoaderFactory<Uri, InputStream>, LocalUriFetcherFactory<InputStream> {

        public final ContentResolver contentResolver;

        public StreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiFactoryArgs factories) {
            return new UriModelLoader<>(this);
        }

        @Override
        public final DataFetcher<InputStream> build(Uri uri) {
            return new StreamLocalUriFetcher(this.contentResolver, uri);
        }
    }

    public UriModelLoader(LocalUriFetcherFactory<Data> factory) {
        this.factory = factory;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        // Width, height and options are ignored; the key wraps the Uri itself, and each call
        // builds a new fetcher.
        Uri uri = (Uri) model;
        return new ModelLoader.LoadData<>(new ObjectKey(uri), this.factory.build(uri));
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // A Uri with no scheme gives null, which the set does not contain, so it is rejected;
        // matching is case-sensitive, so FILE fails.
        return SCHEMES.contains(uri.getScheme());
    }

    /**
     * Makes the fetcher for one Uri; each nested factory implements it for its own data type.
     */
    public interface LocalUriFetcherFactory<Data> {
        DataFetcher<Data> build(Uri uri);
    }
}
