package unnamed;

import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ArchTaskManager extends TaskExecutorBase {
    /**
     * Volatile so that the double-checked getInstance below publishes a fully built instance to
     * other threads.
     */
    public static volatile ArchTaskManager sInstance;
    public DefaultTaskExecutor defaultTaskExecutor;
    /**
     * Looks up the singleton on every call, so work always goes to the current taskExecutor's
     * worker executor.
     */
    public static final Executor backgroundExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            getInstance().taskExecutor.workerExecutor.execute(runnable);
        }
    };

    /**
     * Both fields start as the same executor; taskExecutor is the one every method here reads.
     */
    public DefaultTaskExecutor taskExecutor = defaultTaskExecutor = new DefaultTaskExecutor();

    /**
     * Returns the singleton instance of this class.
     *
     * @return the singleton instance of this class.
     */
    public static ArchTaskManager getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (ArchTaskManager.class) {
            if (sInstance == null) {
                sInstance = new ArchTaskManager();
            }
        }
        return sInstance;
    }

    /**
     * Checks whether the current thread is the main thread or not.
     *
     * @return <code>true</code> if called from the main thread, <code>false</code> otherwise.
     */
    public final boolean isMainThread() {
        Objects.requireNonNull(taskExecutor);
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Posts the {@code runnable} to the main thread, creating the main-thread handler on first use.
     *
     * @param runnable The runnable to be executed on the main thread.
     */
    public final void postToMainThread(Runnable runnable) {
        DefaultTaskExecutor executor = this.taskExecutor;
        // The handler is created lazily under the executor's lock; the second null check stops two
        // racing threads from each creating one.
        if (executor.mainHandler == null) {
            synchronized (executor.lock) {
                if (executor.mainHandler == null) {
                    executor.mainHandler = DefaultTaskExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        executor.mainHandler.post(runnable);
    }
}
