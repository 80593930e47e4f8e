/*
 * Adapts a factory of Drawable targets into a factory of targets for type R. Each created target
 * wraps the inner Drawable target and, when a resource arrives, wraps it in a BitmapDrawable built
 * with the callback's context resources before passing it on. The inner target's return value
 * becomes the result.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

public abstract class DrawableTranscoder<R> implements CallAdapterFactory<R> {

    public final CallAdapterFactory<Drawable> drawableFactory;

    public final class DrawableTranscodingTarget implements ResourceTarget<R> {

        public final ResourceTarget<Drawable> drawableTarget;

        public DrawableTranscodingTarget(ResourceTarget<Drawable> resourceTarget) {
            this.drawableTarget = resourceTarget;
        }

        @Override
        public final boolean onResourceReady(R resource, ResourceTarget.Callback callback) {
            // The callback has to be a ContextCallback and the resource a Bitmap; anything else
            // throws ClassCastException here or on the next two lines.
            Resources resources = ((ContextCallback) callback).context.getResources();
            // The cast requires the outer transcoder to be a BitmapRequestBuilder.
            Objects.requireNonNull((BitmapRequestBuilder) DrawableTranscoder.this);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, (Bitmap) resource);
            return this.drawableTarget.onResourceReady(bitmapDrawable, callback);
        }
    }

    public DrawableTranscoder(CallAdapterFactory<Drawable> callAdapterFactory) {
        this.drawableFactory = callAdapterFactory;
    }

    @Override
    public final ResourceTarget<R> createCallAdapter(RequestContext requestContext, boolean flag) {
        // Each call asks the inner factory for a new Drawable target with the same arguments and
        // wraps it.
        return new DrawableTranscodingTarget(this.drawableFactory.createCallAdapter(requestContext, flag));
    }
}
