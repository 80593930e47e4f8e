/*
 * When the animation it listens to ends, hides the end icon on the owning clear-text delegate's
 * text input layout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.textfield.ClearTextEndIconDelegate;

public final class EndIconHideListener extends AnimatorListenerAdapter {
    public final ClearTextEndIconDelegate owner;

    public EndIconHideListener(ClearTextEndIconDelegate owner) {
        this.owner = owner;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The icon is hidden only at the end, so it stays visible while the animation runs.
        this.owner.textInputLayout.setEndIconVisible(false);
    }
}
