package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Listens to changes in installation state and completes the task with the id
 * when the status is 3 or the state is unregistered or errored.
 */
public final class TaskResultListener implements StateListener {
    /**
     * Completed at most once; trySetResult does nothing if the task is already done.
     */
    public final TaskCompletionSource<String> taskSource;

    @Override
    public final boolean onStateReached(InstallationState prefsUpdateState) {
        // Returns true whenever the state matches, even if the task was already completed earlier.
        if (prefsUpdateState.getStatus() == 3 || prefsUpdateState.isUnregistered() || prefsUpdateState.isErrored()) {
            taskSource.trySetResult(prefsUpdateState.getId());
            return true;
        }
        return false;
    }

    @Override
    public final boolean onException(Exception e) {
        return false;
    }

    public TaskResultListener(TaskCompletionSource<String> taskCompletionSource) {
        taskSource = taskCompletionSource;
    }
}
