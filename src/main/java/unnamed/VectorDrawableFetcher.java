/*
 * An image fetcher for Drawable data. Vector drawables are rasterized through the BitmapConverter
 * at the requested size; any other drawable is returned as it is.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import coil.size.Size;

public final class VectorDrawableFetcher implements ImageFetcher {
    public final BitmapConverter converter;

    public VectorDrawableFetcher(BitmapConverter converter) {
        this.converter = converter;
    }

    @Override
    public final boolean handles(Object data) {
        Drawable it = (Drawable) data;
        Intrinsics.f(it, "data");
        return true;
    }

    @Override
    public final String getKey(Object data) {
        Drawable it = (Drawable) data;
        Intrinsics.f(it, "data");
        return null;
    }

    @Override
    public final Object fetch(ImagePool source, Object data, Size size, FetchOptions options, StatefulView continuation) {
        Drawable result = (Drawable) data;
        VectorSupport vectorSupport = VectorSupports.DEFAULT;
        Intrinsics.f(result, "$this$isVector");
        // Both the compat vector class and the platform VectorDrawable count as vectors.
        boolean isVector = result instanceof CompatVectorDrawable || result instanceof VectorDrawable;
        if (isVector) {
            // Uses the request's bitmap config, scale and inexact-size flag. Wrapping the bitmap
            // with the context's resources gives the BitmapDrawable that display's density.
            Bitmap bitmap = this.converter.toBitmap(result, options.config, size, options.scale, options.allowInexactSize);
            Resources resources = options.context.getResources();
            Intrinsics.e(resources, "context.resources");
            result = new BitmapDrawable(resources, bitmap);
        }
        // The second argument records whether a conversion happened; the source is reported as
        // MEMORY in both cases.
        return new DrawableResult(result, isVector, LoadSource.MEMORY);
    }
}
