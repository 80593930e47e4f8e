/*
 * Chooses a strategy object from the SDK level once, at construction. It builds an error result
 * for a failed request and decides whether a hardware bitmap config may be used.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import java.util.WeakHashMap;

public final class RequestValidator {
    public final AbstractCoder strategy;
    public final Counter fallbackTransform;

    /**
     * RGBA_F16 joins only from API 26, where Bitmap.Config first defines it.
     */
    public static final Bitmap.Config[] ALLOWED_CONFIGS = Build.VERSION.SDK_INT >= 26
        ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
        : new Bitmap.Config[]{Bitmap.Config.ARGB_8888};

    public RequestValidator() {
        int sdk = Build.VERSION.SDK_INT;
        AbstractCoder s;
        // API 26 and 27 share the FdLimitDecider instance and 28 and up get StrategyImpl(true).
        // Older levels, or a set HardwareBitmapFlags.disabled flag, get StrategyImpl(false).
        if (sdk >= 26 && !HardwareBitmapFlags.disabled) {
            if (sdk == 26 || sdk == 27) {
                s = FdLimitDecider.INSTANCE;
            } else {
                s = new StrategyImpl(true);
            }
        } else {
            s = new StrategyImpl(false);
        }
        this.strategy = s;
        this.fallbackTransform = null;
    }

    public final qj1 buildErrorResult(ne2 req, Throwable error) {
        // An ay3 error takes its drawable from req.E, req.D and req.G.i. Any other error uses
        // req.C, req.B and req.G.h.
        return new qj1(error instanceof ay3
            ? CoilUtilsKt.getDrawableCompat(req, req.E, req.D, req.G.i)
            : CoilUtilsKt.getDrawableCompat(req, req.C, req.B, req.G.h), req, error);
    }

    public final boolean canUseConfig(ne2 req, Bitmap.Config config) {
        if (!BitmapConfigs.isHardware(config)) {
            return true;
        }
        // Configs that are not hardware pass before this check. Hardware ones are refused whenever
        // req.t is false.
        if (!req.t) {
            return false;
        }
        r76 target = req.c;
        if (target instanceof qx6) {
            View view = ((qx6) target).c();
            WeakHashMap<View, ViewAnimationHandle> weakHashMap = ViewCompatHelper.animationHandles;
            // A view target is refused only when its view is attached to a window without hardware
            // acceleration. A detached view passes.
            return !(ViewCompatHelper.impl.isAttachedToWindow(view) && !view.isHardwareAccelerated());
        }
        return true;
    }
}
