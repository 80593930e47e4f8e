/*
 * Lets the downsampler decode images read from a ParcelFileDescriptor source. decode wraps the
 * descriptor in a fetcher that shares the downsampler's parsers and array pool, then delegates
 * with the default callbacks. handles accepts every descriptor except, on two manufacturers, files
 * above a size limit.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.Objects;

public final class FileDescriptorLoader implements ResourceDecoder {
    public final Downsampler loader;

    public FileDescriptorLoader(Downsampler downsampler) {
        loader = downsampler;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        // Any source that is not a ParcelFileDescriptor throws ClassCastException here.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        return loader.decode(new ImageReader.FileDescriptorFetcher(parcelFileDescriptor, loader.parsers, loader.arrayPool), width, height, options, Downsampler.DEFAULT_CALLBACKS);
    }

    @Override
    public final boolean handles(Object source, Options options) {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        String manufacturer = Build.MANUFACTURER;
        // Files larger than 512 MiB are not handled on HUAWEI and HONOR devices
        if ((("HUAWEI".equalsIgnoreCase(manufacturer) || "HONOR".equalsIgnoreCase(manufacturer)) && parcelFileDescriptor.getStatSize() > 536870912L) ? false : true) {
            // Throws NullPointerException if no downsampler was supplied, before the source is
            // accepted.
            Objects.requireNonNull(loader);
            return true;
        }
        return false;
    }
}
