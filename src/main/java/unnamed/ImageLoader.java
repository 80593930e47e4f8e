/*
 * Static helpers that start Glide loads into an ImageView, warm Glide's caches with preloads, or
 * fetch a Bitmap synchronously. Most view loads cross-fade with a 300 ms drawable factory. That
 * factory is either the eagerly built DEFAULT_OPTIONS or the lazyOptions one, which
 * DefaultOptionsFactory builds on first use. The fallback variants also cache on disk and show an
 * error drawable when a load fails. Several methods only forward to loadResourceWithPriority or
 * loadUrl.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.alvatra.bot.R;

import java.util.Objects;
import java.util.concurrent.ExecutionException;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoader {

    /**
     * Built at class initialization; it has the same settings as lazyOptions but is a separate
     * instance.
     */
    public static final DrawableCrossFadeFactory DEFAULT_OPTIONS = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

    /**
     * The casts where this is used rely on DefaultOptionsFactory returning a
     * DrawableCrossFadeFactory.
     */
    public static final Lazy lazyOptions;

    public static final void loadResource(ImageView imageView, int i) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // No transition is set here, so the drawable appears without the cross-fade the other
        // loaders use.
        com.bumptech.glide.Glide.with(imageView).asDrawable().load(i).into(imageView);
    }

    public static void loadResourceWithNormalPriority(ImageView imageView, int i) {
        // The same as the prioritized load, with Priority.NORMAL filled in.
        loadResourceWithPriority(imageView, i, Priority.NORMAL);
    }

    /**
     * The priority only orders this request against others in Glide's queue, and the result
     * cross-fades with DEFAULT_OPTIONS.
     */
    public static final void loadResourceWithPriority(ImageView imageView, int i, Priority imagePriority) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(imagePriority, "priority");
        ((RequestBuilder) com.bumptech.glide.Glide.with(imageView)
                .load(i)
                .priority(imagePriority)).transition(DrawableTransitionOptions.withCrossFade(DEFAULT_OPTIONS)).into(imageView);
    }

    /** The same loads under the names the account's main-info part gives them. */
    public static void loadIcon(ImageView imageView, int i, Priority imagePriority) {
        loadResourceWithPriority(imageView, i, imagePriority);
    }

    public static void loadImage(ImageView imageView, String str) {
        // Forwards unchanged, so its behaviour is exactly that of loadUrl.
        loadUrl(imageView, str);
    }

    public static final void loadUrl(ImageView imageView, String str) {
        // Unlike the resource loaders, this does not check its arguments before handing the string
        // model to Glide.
        com.bumptech.glide.Glide.with(imageView)
                .load(str)
                .transition(DrawableTransitionOptions.withCrossFade(DEFAULT_OPTIONS))
                .into(imageView);
    }

    public static void loadUrlWithListener(ImageView imageView, String str, int i) {
        ReloadAction reloadAction = ReloadAction.INSTANCE;
        // The listener gets a main-looper Handler, so any work it posts through it runs on the
        // main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        ((RequestBuilder<android.graphics.drawable.Drawable>) com.bumptech.glide.Glide.with(imageView)
                .load(str)
                )
                .transition(DrawableTransitionOptions.withCrossFade(DEFAULT_OPTIONS))
                .listener(new ReloadingListener(handler, imageView, str, i, reloadAction))
                .into(imageView);
    }

    public static final void loadResourceWithFallback(ImageView imageView, Integer num) {
        // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk, and a
        // failed load shows the fixed not-loaded icon.
        RequestBuilder request = (RequestBuilder) com.bumptech.glide.Glide.with(imageView).load(num).transition(DrawableTransitionOptions.withCrossFade((DrawableCrossFadeFactory) lazyOptions.getValue())).diskCacheStrategy(DiskCacheStrategy.ALL);
        ((RequestBuilder) request.error(R.drawable.ic_trading_asset_not_loaded_icon)).into(imageView);
    }

    public static final void loadUrlWithFallback(ImageView imageView, String str, int i) {
        // The same as the resource fallback, except that the caller chooses the error drawable
        // through i.
        RequestBuilder request = (RequestBuilder) com.bumptech.glide.Glide.with(imageView).load(str).transition(DrawableTransitionOptions.withCrossFade((DrawableCrossFadeFactory) lazyOptions.getValue())).diskCacheStrategy(DiskCacheStrategy.ALL);
        ((RequestBuilder) request.error(i)).into(imageView);
    }

    public static final void loadUrlWithPlaceholder(ImageView imageView, String str, int i) {
        // A Bitmap request needs BitmapTransitionOptions, so Glide's default cross-fade is used
        // rather than DEFAULT_OPTIONS, and i is set only as the error drawable.
        RequestBuilder<Bitmap> request = (RequestBuilder<Bitmap>) com.bumptech.glide.Glide.with(imageView).asBitmap().load(str).error(i);
        request.transition(BitmapTransitionOptions.withCrossFade()).into(imageView);
    }

    public static final void preloadResource(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // preload fetches into Glide's caches without any target, so a later load of the same id
        // can be served from the cache.
        com.bumptech.glide.Glide.with(context).load(i).preload();
    }

    public static final void preloadUrl(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        com.bumptech.glide.Glide.with(context).load(str).preload();
    }

    /**
     * Blocks the calling thread, so it belongs off the main thread; load failures surface from get
     * as ExecutionException, and an interrupt while waiting raises InterruptedException.
     */
    public static final Bitmap loadBitmapBlocking(Context context, String str) throws ExecutionException, InterruptedException {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "url");
        RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context).asBitmap().load(str);
        Objects.requireNonNull(request);
        // With no size given, Glide requests the image at its original size.
        FutureTarget<Bitmap> future = request.submit();
        // submit() hands the bitmap to the future on the thread that finishes the load.
        // Blocks until the bitmap is loaded
        Object obj = future.get();
        Intrinsics.checkNotNullExpressionValue(obj, "with(this)\n        .asBi\u2026 .submit()\n        .get()");
        return (Bitmap) obj;
    }

    static {
        DefaultOptionsFactory defaultOptionsFactory = DefaultOptionsFactory.INSTANCE;
        // Kotlin's lazy defaults to synchronized initialization, so concurrent first uses build
        // the factory only once.
        lazyOptions = LazyKt.lazy(defaultOptionsFactory);
    }
}
