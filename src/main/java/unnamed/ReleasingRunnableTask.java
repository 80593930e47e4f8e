/*
 * A DelayedTask that runs a wrapped Runnable and then calls reset on the superclass's scheduler.
 * Its string form lists the task class, the task's identity hash, the delay and the scheduler.
 */
package unnamed;

public final class ReleasingRunnableTask extends DelayedTask {
    public final Runnable task;

    public ReleasingRunnableTask(Runnable runnable, long l, ResettableCounter resettableCounter) {
        super(l, resettableCounter);
        this.task = runnable;
    }

    public void run() {
        try {
            this.task.run();
        } finally {
            this.scheduler.reset();
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Task[");
        sb.append(Debug.className(this.task));
        sb.append('@');
        sb.append(Debug.identityHash(this.task));
        sb.append(", ");
        sb.append(this.delayMillis);
        sb.append(", ");
        sb.append(this.scheduler);
        sb.append(']');
        return sb.toString();
    }
}
