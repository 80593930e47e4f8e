package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {

    public static final class Api21Impl {
        /**
         * Before API 31 only onPull exists, and it reports no consumed distance.
         */
        public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            edgeEffect.onPull(deltaDistance, displacement);
        }
    }

    public static final class Api31Impl {
        public static EdgeEffect create(Context context, AttributeSet attrs) {
            // If the attribute constructor throws, the fallback drops attrs and builds the effect
            // from context alone.
            try {
                return new EdgeEffect(context, attrs);
            } catch (Throwable ignored) {
                return new EdgeEffect(context);
            }
        }

        public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            try {
                // If onPullDistance throws, the pull is still applied through onPull, but 0 is
                // reported as consumed.
                return edgeEffect.onPullDistance(deltaDistance, displacement);
            } catch (Throwable ignored) {
                edgeEffect.onPull(deltaDistance, displacement);
                return 0f;
            }
        }

        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable ignored) {
                // A failed read reports distance 0.
                return 0f;
            }
        }
    }

    /**
     * On API 31 and higher calls onPullDistance and returns its result; on older versions calls
     * onPull instead and returns the given delta unchanged.
     *
     * @param edgeEffect    The EdgeEffect to call onPull/onPullDistance on.
     * @param deltaDistance The change in EdgeEffect distance.
     * @param displacement  The location where the pull operation is occurring.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance,
                                       float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return Api31Impl.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        Api21Impl.onPull(edgeEffect, deltaDistance, displacement);
        // The whole delta is reported back, so callers treat it as consumed.
        return deltaDistance;
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        // Below API 31 the distance is always 0.
        return Build.VERSION.SDK_INT >= 31 ? Api31Impl.getDistance(edgeEffect) : 0.0F;
    }
}
