/*
 * Offers two dispatch paths. mainExecutor posts runnables to the main looper, and
 * executeOnTaskThread forwards them to a SerialExecutor built around the supplied executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements TaskExecutor {
    /**
     * mainHandler is read only when execute runs, so this initializer running before the
     * constructor assigns it causes no null access.
     */
    public final Executor mainExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            MainThreadExecutor.this.mainHandler.post(runnable);
        }
    };
    public final Handler mainHandler;
    public final SerialExecutor taskExecutor;

    public MainThreadExecutor(Executor executor) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.taskExecutor = new SerialExecutor(executor);
    }

    public final void executeOnTaskThread(Runnable runnable) {
        this.taskExecutor.execute(runnable);
    }
}
