/*
 * Deferred callback that runs inside the transaction guard. It records the given items as failures
 * in the owner's store. It also schedules the target's next call time.
 */
package unnamed;

public final class DeferredSendTask implements TransactionGuard.Callback {
    public final TaskOwner owner;
    public final Iterable items;
    public final TaskTarget target;
    public final long delayMillis;

    @Override
    public final Object call() {
        TaskOwner owner = this.owner;
        Iterable items = this.items;
        TaskTarget target = this.target;
        long delayMillis = this.delayMillis;
        owner.store.recordFailures(items);
        // The next call time is the owner clock's current reading plus delayMillis, so a delay of
        // zero schedules the target for now.
        owner.store.recordNextCallTime(target, owner.clock.now() + delayMillis);
        return null;
    }

    public DeferredSendTask(TaskOwner owner, Iterable items, TaskTarget target, long delayMillis) {
        this.owner = owner;
        this.items = items;
        this.target = target;
        this.delayMillis = delayMillis;
    }
}
