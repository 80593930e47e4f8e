/*
 * Cancels a scheduled future as soon as a Play services Task completes, whether it succeeded,
 * failed or was cancelled.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class CancelOnCompleteListener implements OnCompleteListener {
    public final ScheduledFuture future;

    public CancelOnCompleteListener(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void onComplete(Task task) {
        // Passing false lets an already running future finish instead of interrupting it.
        future.cancel(false);
    }
}
