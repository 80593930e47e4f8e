/*
 * Applies a bottom app bar menu change when an animation ends, unless that animation was
 * cancelled. On a normal end it checks bar.g0. When that value is nonzero, it resets it to 0,
 * clears the bar's menu and calls p with the old value. It then builds a MenuAnimationRunnable
 * from the captured menu view, mode and flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public final class BottomBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    public boolean cancelled;
    public final boolean hideFab;
    public final int menuAnimationMode;
    public final ActionMenuView menuView;

    public BottomBarAnimatorListener(BottomAppBar bar, ActionMenuView menuView, int menuAnimationMode, boolean hideFab) {
        super();
        this.bar = bar;
        this.menuView = menuView;
        this.menuAnimationMode = menuAnimationMode;
        this.hideFab = hideFab;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Android still calls onAnimationEnd after a cancel, so this flag is what stops a
        // cancelled animation from applying the menu change.
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            BottomAppBar bottomAppBar = this.bar;
            int pendingMenu = bottomAppBar.g0;
            boolean hadPendingMenu = pendingMenu != 0;
            if (pendingMenu != 0) {
                bottomAppBar.g0 = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.p(pendingMenu);
            }
            BottomAppBar bottomBar = this.bar;
            ActionMenuView actionMenuView = this.menuView;
            int animationMode = this.menuAnimationMode;
            boolean fabHidden = this.hideFab;
            Objects.requireNonNull(bottomBar);
            MenuAnimationRunnable menuAnimationRunnable = new MenuAnimationRunnable(bottomBar, actionMenuView, animationMode, fabHidden);
            // When the menu was just rebuilt, the runnable is posted to the menu view's message
            // queue and runs after this call returns; otherwise it runs at once.
            if (hadPendingMenu) {
                actionMenuView.post(menuAnimationRunnable);
            } else {
                menuAnimationRunnable.run();
            }
        }
    }
}
