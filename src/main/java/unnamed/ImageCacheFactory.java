/*
 * Lazily creates the image NetworkClient with a disk cache in an "image_cache" folder under the
 * app cache directory. The cache is sized from the total size of the volume that folder is on.
 */
package unnamed;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

public final class ImageCacheFactory extends LambdaImpl implements Function0 {
    public final ImageCacheSetup.Config2 params;

    public ImageCacheFactory(ImageCacheSetup.Config2 config2) {
        super(0);
        this.params = config2;
    }

    @Override
    public final Object invoke() {
        NetworkClient.Builder builder = new NetworkClient.Builder();
        Context appContext = this.params.appContext;
        Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
        File file = new File(appContext.getCacheDir(), "image_cache");
        // The folder must exist before StatFs reads it; the result of mkdirs is ignored because
        // the folder may already exist.
        file.mkdirs();
        // Cache size is 2% of the volume, kept between 10 MiB and 250 MiB
        long coerceInLong;
        try {
            StatFs statFs = new StatFs(file.getAbsolutePath());
            // For example, a 64 GiB volume gives about 1.28 GiB, which is clamped to 250 MiB, and
            // a 256 MiB volume gives about 5 MiB, which is raised to 10 MiB.
            coerceInLong = UiHelpers.coerceInLong((long) (statFs.getBlockCountLong() * 0.02d * statFs.getBlockSizeLong()), 10485760L, 262144000L);
        } catch (Exception e) {
            // If StatFs throws, the 10 MiB minimum is used.
            coerceInLong = 10485760L;
        }
        builder.diskCache = new ResponseDiskCache(file, coerceInLong);
        return new NetworkClient(builder);
    }
}
