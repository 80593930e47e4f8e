/*
 * Extends Animatable with recycle and a settable AnimationListener, whose onFinished does nothing
 * unless overridden.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public interface AnimatableWithCallback extends Animatable {

    abstract class AnimationListener {
        public DrawableAnimationCallback delegate;

        public void onFinished() {
        }
    }

    void recycle();

    void setAnimationListener(AnimationListener animationListener);
}
