/*
 * Cancelable handle whose cancel removes its runnable's pending callbacks from the owner's
 * handler, so a posted run that has not started is dropped.
 */
package unnamed;

public final class DelayedRemovalTask implements Cancelable {
    public final TaskOwner owner;
    public final Runnable runnable;

    public DelayedRemovalTask(TaskOwner owner, Runnable runnable) {
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public final void cancel() {
        TaskOwner owner = this.owner;
        Runnable runnable = this.runnable;
        owner.handler.removeCallbacks(runnable);
    }
}
