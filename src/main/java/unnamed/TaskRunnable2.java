/*
 * Callable that, when enabled, schedules a ControllerTask on the controller's executor, paired
 * with a TaskCompletionSource through a CompletingRunnable; when disabled it does nothing. It
 * always returns null and does not wait for the scheduled work, so callers get no result from
 * call.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskRunnable2 implements Callable {
    public final boolean isEnabled;
    public final TaskController controller;
    public final SettingsSource settings;

    public TaskRunnable2(boolean isEnabled, TaskController controller, SettingsSource settings) {
        this.isEnabled = isEnabled;
        this.controller = controller;
        this.settings = settings;
    }

    @Override
    public final Object call() {
        if (this.isEnabled) {
            TaskController controller = this.controller;
            SettingsSource settings = this.settings;
            Executor executor = controller.executor;
            ControllerTask task = new ControllerTask(controller, settings);
            // reading the field initialises the task helpers
            ExecutorService executorService = TaskUtils.executorService;
            TaskCompletionSource source = new TaskCompletionSource<>();
            // The task runs on the controller's executor, not on the thread that calls call.
            executor.execute(new CompletingRunnable(task, source));
            source.getTask();
        }
        return null;
    }
}
