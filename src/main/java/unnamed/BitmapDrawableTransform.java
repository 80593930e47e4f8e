/*
 * Applies a bitmap transformation to a drawable resource. A BitmapDrawable's bitmap is wrapped
 * with the pool and handed to the main transformation. A GifFrameResource drawable goes unchanged
 * to the fallback transformation. Any other drawable yields null.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.List;

public final class BitmapDrawableTransform implements ResourceTransformation {
    public final Object bitmapPool;
    public final Object transformation;
    public final ResourceTransformation fallbackTransformation;

    public BitmapDrawableTransform(BitmapPool bitmapPool, ResourceTransformation transformation, ResourceTransformation fallbackTransformation) {
        this.bitmapPool = bitmapPool;
        this.transformation = transformation;
        this.fallbackTransformation = fallbackTransformation;
    }

    @Override
    public final Resource transform(Resource toTransform, Options options) {
        Drawable drawable = (Drawable) toTransform.get();
        if (drawable instanceof BitmapDrawable) {
            // The casts rely on the fields having been set by the first constructor, with a
            // BitmapPool and a ResourceTransformation.
            return ((ResourceTransformation) transformation).transform(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) bitmapPool), options);
        }
        if (drawable instanceof GifFrameResource) {
            return fallbackTransformation.transform(toTransform, options);
        }
        // Reached for any other drawable type and for a null drawable, since instanceof is false
        // for null.
        return null;
    }

    // The same fields also hold a classifier, its type arguments and an outer type.
    public BitmapDrawableTransform(ClassifierDescriptor classifierDescriptor, List arguments, BitmapDrawableTransform outerType) {
        // Only the descriptor and the arguments are checked; outerType may be null.
        Intrinsics.checkNotNullParameter(classifierDescriptor, "classifierDescriptor");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.bitmapPool = classifierDescriptor;
        this.transformation = arguments;
        this.fallbackTransformation = outerType;
    }
}
