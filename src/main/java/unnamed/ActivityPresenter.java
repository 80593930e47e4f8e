/*
 * Holds a Callback4 presenter next to the activity that is handed to the ActivityDestroyWatcher
 * superclass constructor.
 */
package unnamed;

import android.app.Activity;

public final class ActivityPresenter extends ActivityDestroyWatcher {
    public final Callback4 presenter;

    public ActivityPresenter(Callback4 presenter, Activity activity) {
        super(activity);
        this.presenter = presenter;
    }
}
