/*
 * When an animation ends, sets the dropdown delegate's end icon to its isEndIconChecked state and
 * then starts the delegate's fade-in animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

public final class EndIconShowListener extends AnimatorListenerAdapter {
    public final DropdownMenuEndIconDelegate owner;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The checked state is set before the fade-in starts, so the icon appears already in its
        // new state.
        this.owner.endIconView.setChecked(this.owner.isEndIconChecked);
        this.owner.fadeInAnim.start();
    }

    public EndIconShowListener(DropdownMenuEndIconDelegate owner) {
        this.owner = owner;
    }
}
