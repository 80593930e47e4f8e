package unnamed;

/**
 * Wraps a runnable for threads created by {@link NamedThreadFactory}.
 */
public final class ThreadRunnable extends BaseRunnable {
    public final Runnable runnable;

    public ThreadRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void runTask() {
        // Runs the wrapped task directly on the calling thread.
        runnable.run();
    }
}
