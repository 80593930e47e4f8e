/*
 * A Runnable that removes the stored activity lifecycle callbacks from the application when run.
 * This lets the removal be handed off as a task to be performed later.
 */
package unnamed;

import android.app.Application;

public final class LifecycleCallbackUnregister implements Runnable {
    public final Application application;
    public final ActivityLifecycleTracker.Callbacks callback;

    public LifecycleCallbackUnregister(Application application, ActivityLifecycleTracker.Callbacks callback) {
        this.application = application;
        this.callback = callback;
    }

    @Override
    public final void run() {
        application.unregisterActivityLifecycleCallbacks(callback);
    }
}
