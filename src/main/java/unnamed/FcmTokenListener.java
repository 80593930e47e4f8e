/*
 * Handles completion of an FCM token task: a failed task is logged as an error and dropped, and a
 * non-null token is handed to the PushTokenManager to save.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FcmTokenListener implements OnCompleteListener {
    public final PushTokenManager owner;

    public FcmTokenListener(PushTokenManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        PushTokenManager owner = this.owner;
        Intrinsics.checkNotNullParameter(task, "task");
        // On failure the task's exception is wrapped in a new Throwable for logging, and nothing
        // is saved.
        if (!task.isSuccessful()) {
            Logger2.INSTANCE.error(new Throwable(task.getException()), "Fetching FCM registration token failed");
            return;
        }
        String token = (String) task.getResult();
        // A successful task with a null result saves nothing.
        if (token != null) {
            owner.saveToken(token);
        }

    }
}
