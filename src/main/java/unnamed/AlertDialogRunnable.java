/*
 * Shows an alert dialog on the activity that OneSignal reports as current. The title comes from a
 * resource id and the message is given directly. Nothing is shown when there is no current
 * activity.
 */
package unnamed;

import android.app.AlertDialog;

public final class AlertDialogRunnable implements Runnable {
    /**
     * Turned into title text by TitleResolver only when run executes.
     */
    public final int titleResId;
    public final String message;

    public AlertDialogRunnable(int titleResId, String message) {
        this.titleResId = titleResId;
        this.message = message;
    }

    @Override
    public final void run() {
        if (com.onesignal.OneSignal.getCurrentActivity() != null) {
            new AlertDialog.Builder(com.onesignal.OneSignal.getCurrentActivity())
                    .setTitle(TitleResolver.resolve(this.titleResId))
                    .setMessage(this.message)
                    .show();
        }
    }
}
