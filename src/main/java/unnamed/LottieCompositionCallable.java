/*
 * Callable that synchronously loads a Lottie composition from a raw resource for the given view
 * and returns the loader's Result2.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
    public final LottieAnimationView view;


    /**
     * Holds the raw resource id handed to the loader; any cache key is derived from it in call().
     */
    public final int cacheKey;

    public LottieCompositionCallable(LottieAnimationView lottieAnimationView, int i) {
        this.view = lottieAnimationView;
        this.cacheKey = i;
    }

    @Override
    public final Object call() {
        Result2<AnimationComposition> compositionFromRawResSync2;
        LottieAnimationView lottieAnimationView = this.view;
        int i = this.cacheKey;
        // When the view's s flag is set, a key built from the context and resource id is passed to
        // the loader; otherwise the key is null.
        if (lottieAnimationView.s) {
            Context context = lottieAnimationView.getContext();
            compositionFromRawResSync2 = CompositionLoader.loadFromRawRes(context, i, CompositionLoader.rawResCacheKey(context, i));
        } else {
            compositionFromRawResSync2 = CompositionLoader.loadFromRawRes(lottieAnimationView.getContext(), i, null);
        }
        return compositionFromRawResSync2;
    }
}
