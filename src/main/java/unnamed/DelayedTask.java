/*
 * Base for Runnables that carry a delay in milliseconds and a TaskContext; the no-argument
 * constructor uses a zero delay and TasksKt.f.
 */
package unnamed;

public abstract class DelayedTask implements Runnable {
    public long delayMillis;
    public TaskContext scheduler;

    public DelayedTask(long delayMillis, TaskContext scheduler) {
        this.delayMillis = delayMillis;
        this.scheduler = scheduler;
    }

    public DelayedTask() {
        NonBlockingContext defaultScheduler = TasksKt.f;
        this.delayMillis = 0L;
        this.scheduler = defaultScheduler;
    }
}
