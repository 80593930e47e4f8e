/*
 * Pre-draw listener that reads the rotation of fab.w before each draw and, only when it differs
 * from the cached fab.p, stores it and calls fab.u().
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public final class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {
    public final FloatingActionButtonImpl fab;

    @Override
    public final boolean onPreDraw() {
        FloatingActionButtonImpl impl = this.fab;
        float rotation = impl.w.getRotation();
        if (impl.p != rotation) {
            impl.p = rotation;
            impl.u();
        }
        // Returning true lets the pending draw proceed.
        return true;
    }

    public FabRotationListener(FloatingActionButtonImpl fab) {
        this.fab = fab;
    }
}
