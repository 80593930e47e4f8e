/*
 * Puts several unrelated deferred actions into one Runnable type. The kind given at construction
 * picks the action, and the target must have the type that branch casts to, or a
 * ClassCastException follows.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.Collections;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Each kind runs a different deferred action on its target.
    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Toolbar toolbar = (Toolbar) obj;
                toolbar.q();
                return;
            // Kind 1 tells the banner task's listener that its banners changed. The empty-list
            // call does not affect what the listener receives.
            case 1:
                BannerUpdateTask task = (BannerUpdateTask) obj;
                BannerSource.Listener listener = task.listener;
                Collections.emptyList();
                listener.onBannersChanged();
                return;
            // Kind 2 clears the view's animation and detaches it from its parent. A view with no
            // parent is left as it is.
            case 2:
                DelayedActionRunner view = (DelayedActionRunner) obj;
                int delay = DelayedActionRunner.DEFAULT_DELAY;
                Intrinsics.f(view, "this$0");
                ViewParent parent = view.getParent();
                if (parent != null) {
                    view.clearAnimation();
                    ((ViewGroup) parent).removeView(view);
                    return;
                }
                return;
            // Every kind other than 0, 1 and 2 lands here and treats the target as
            // FirebaseInstallations.
            default:
                FirebaseInstallations firebaseInstallations = (FirebaseInstallations) obj;
                Object lock = FirebaseInstallations.m;
                firebaseInstallations.b(false);
                return;
        }
    }
}
