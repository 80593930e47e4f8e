package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.alvatra.bot.R;

import java.util.Objects;

/**
 * Glide helpers for ImageView and Context. Every helper except loadBitmapBlocking returns before
 * the load finishes.
 */
public final class ImageLoader {

    /**
     * Built with the same arguments as the lazily created options below; the fallback loaders use
     * the lazy one, the other transition loaders this one.
     */
    public static final DrawableFetcherFactory DEFAULT_OPTIONS = new DrawableFetcherFactory(300, true);

    public static final SynchronizedLazy lazyOptions;

    public static final void loadResource(ImageView imageView, int i) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // Loads without a transition, unlike the other ImageView loaders.
        com.bumptech.glide.Glide.with(imageView).asDrawable().load(i).into(imageView);
    }

    public static void loadResourceWithNormalPriority(ImageView imageView, int i) {
        loadResourceWithPriority(imageView, i, ImagePriority.NORMAL);
    }

    public static final void loadResourceWithPriority(ImageView imageView, int i, ImagePriority imagePriority) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(imagePriority, "priority");
        ((ImageRequestBuilder) com.bumptech.glide.Glide.with(imageView)
                .load(i)
                .priority(imagePriority)).transition(DrawableTransitions.withFactory(DEFAULT_OPTIONS)).into(imageView);
    }

    public static final void loadUrl(ImageView imageView, String str) {
        com.bumptech.glide.Glide.with(imageView)
                .load(str)
                .transition(DrawableTransitions.withFactory(DEFAULT_OPTIONS))
                .into(imageView);
    }

    public static void loadUrlWithListener(ImageView imageView, String str, int i) {
        ReloadAction reloadAction = ReloadAction.INSTANCE;
        // The listener gets a main-looper Handler along with the view, url and i, so it can post
        // work to the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        ((ImageRequestBuilder) com.bumptech.glide.Glide.with(imageView)
                .load(str)
                .applyOptions()) 
                .transition(DrawableTransitions.withFactory(DEFAULT_OPTIONS))
                .listener(new ReloadingListener(handler, imageView, str, i, reloadAction))
                .into(imageView);
    }

    public static final void loadResourceWithFallback(ImageView imageView, Integer num) {
        ImageRequestBuilder request = (ImageRequestBuilder) com.bumptech.glide.Glide.with(imageView).load(num).transition(DrawableTransitions.withFactory((DrawableFetcherFactory) lazyOptions.getValue())).diskCacheStrategy(CacheStrategy.ALL);
        ((ImageRequestBuilder) request.error(R.drawable.ic_trading_asset_not_loaded_icon)).into(imageView);
    }

    public static final void loadUrlWithFallback(ImageView imageView, String str, int i) {
        ImageRequestBuilder request = (ImageRequestBuilder) com.bumptech.glide.Glide.with(imageView).load(str).transition(DrawableTransitions.withFactory((DrawableFetcherFactory) lazyOptions.getValue())).diskCacheStrategy(CacheStrategy.ALL);
        ((ImageRequestBuilder) request.error(i)).into(imageView);
    }

    public static final void loadUrlWithPlaceholder(ImageView imageView, String str, int i) {
        // Requests a Bitmap so the bitmap cross-fade applies; i is shown on error.
        ImageRequestBuilder request = (ImageRequestBuilder) com.bumptech.glide.Glide.with(imageView).asBitmap().load(str).error(i);
        request.transition(BitmapTransitions.crossFade()).into(imageView);
    }

    public static final void preloadResource(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Preloading fills the cache without binding to a target.
        com.bumptech.glide.Glide.with(context).load(i).preload();
    }

    public static final void preloadUrl(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        com.bumptech.glide.Glide.with(context).load(str).preload();
    }

    /**
     * Blocks the calling thread until the load completes, so it must not run on the main thread.
     */
    public static final Bitmap loadBitmapBlocking(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "url");
        ImageRequestBuilder request = com.bumptech.glide.Glide.with(context).asBitmap().load(str);
        Objects.requireNonNull(request);
        RequestFuture future = new RequestFuture<>();
        // With the direct executor, the result reaches the future on the thread that finishes the
        // load rather than being posted elsewhere.
        request.intoTarget(future, future, request, ImageExecutors.DIRECT);
        // Blocks until the bitmap is loaded
        Object obj = future.get();
        Intrinsics.checkNotNullExpressionValue(obj, "with(this)\n        .asBi\u2026 .submit()\n        .get()");
        return (Bitmap) obj;
    }

    static {
        DefaultOptionsFactory defaultOptionsFactory = DefaultOptionsFactory.INSTANCE;
        // The options are created on the first getValue call, under synchronization, and reused
        // after that.
        lazyOptions = new SynchronizedLazy<>(defaultOptionsFactory);
    }
}
