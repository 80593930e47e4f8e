/*
 * Runnable that makes one attempt at a task for an owner. It first posts a dispatch action, then
 * checks the active network. Without a connected network it posts a retry for the same target and
 * count to the owner's callbacks; otherwise it runs the task directly. A TaskException hands the
 * target to the fallback handler, and onFinished runs after every outcome.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public final class NetworkRetryTask implements Runnable {
    public final TaskOwner owner;
    public final TaskTarget callback;
    public final int retryCount;
    public final Runnable onFinished;

    public NetworkRetryTask(TaskOwner taskOwner, TaskTarget taskTarget, int retryCount, Runnable onFinished) {
        this.owner = taskOwner;
        this.callback = taskTarget;
        this.retryCount = retryCount;
        this.onFinished = onFinished;
    }

    @Override
    public final void run() {
        TaskOwner taskOwner = this.owner;
        TaskTarget callback = this.callback;
        int retryCount = this.retryCount;
        Runnable onFinished = this.onFinished;
        Objects.requireNonNull(taskOwner);
        try {
            Objects.requireNonNull(taskOwner.dispatcher);
            taskOwner.callbacks.post(new DispatchAction(taskOwner.dispatcher, 2));
            // The "connectivity" service yields the ConnectivityManager; a null active network
            // counts as disconnected.
            NetworkInfo activeNetwork = ((ConnectivityManager) taskOwner.context.getSystemService("connectivity")).getActiveNetworkInfo();
            boolean z = activeNetwork != null && activeNetwork.isConnected();
            if (!z) {
                taskOwner.callbacks.post(new RetryTask(taskOwner, callback, retryCount));
            } else {
                taskOwner.runTask(callback, retryCount);
            }
        } catch (TaskException e) {
            // The count is raised before the fallback sees it, for example a failure on count 2
            // reports 3.
            taskOwner.fallbackHandler.onFailure(callback, retryCount + 1);
        } finally {
            // Because this is in finally, onFinished runs even when an exception other than
            // TaskException escapes.
            onFinished.run();
        }
    }
}
