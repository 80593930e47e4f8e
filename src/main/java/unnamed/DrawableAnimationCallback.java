/*
 * Adapts the platform Animatable2 callback to an AnimationListener. When a drawable's animation
 * ends, the listener's onFinished is called; on start the callback only checks that a listener is
 * set and notifies nothing.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import java.util.Objects;

public final class DrawableAnimationCallback extends Animatable2.AnimationCallback {
    public final AnimatableWithCallback.AnimationListener listener;

    public DrawableAnimationCallback(AnimatableWithCallback.AnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.onFinished();
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        Objects.requireNonNull(this.listener);
    }
}
