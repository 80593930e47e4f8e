/*
 * Watches one Activity and, once that Activity is destroyed, unregisters itself from the
 * application and tells the held presenter to destroy. Every other lifecycle callback is a final
 * no-op, so subclasses cannot react to those events. It works only after a caller registers it
 * with the application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class ActivityDestroyWatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Compared by reference in onActivityDestroyed, and used to reach the application when
     * unregistering.
     */
    public final Activity watchedActivity;

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Activity watched = this.watchedActivity;
        // An identity check, so destroying any other activity, even another instance of the same
        // Activity class, is ignored.
        if (activity == watched) {
            // Unregistering first stops any later callbacks. The cast below requires this object
            // to be an ActivityPresenter, the one subclass, which holds the presenter.
            watched.getApplication().unregisterActivityLifecycleCallbacks(this);
            ((ActivityPresenter) this).presenter.onDestroy();
        }
    }

    public ActivityDestroyWatcher(Activity watchedActivity) {
        this.watchedActivity = watchedActivity;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
