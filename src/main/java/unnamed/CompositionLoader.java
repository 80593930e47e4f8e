/*
 * Loads a Lottie composition from an app asset synchronously, on whatever thread runs call. When
 * the view caches compositions, the cache key is "asset_" plus the name, so "spin.json" uses
 * "asset_spin.json". Otherwise the key is null and the result is not cached under a key.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class CompositionLoader implements Callable {
    public final LottieAnimationView view;
    public final String animationName;

    public CompositionLoader(LottieAnimationView view, String animationName) {
        this.view = view;
        this.animationName = animationName;
    }

    @Override
    public final Object call() {
        LottieAnimationView view = this.view;
        String animationName = this.animationName;
        Result2 result;
        if (view.cacheComposition) {
            Context context = view.getContext();
            HashMap taskCache = CompositionFactory.taskCache;
            result = CompositionFactory.fromAssetSync(context, animationName, "asset_" + animationName);
        } else {
            result = CompositionFactory.fromAssetSync(view.getContext(), animationName, null);
        }

        return result;
    }
}
