/*
 * Callback whose call() schedules the held task again on the owner's scheduler with the attempt
 * number raised by one, so attempt 2 is rescheduled as 3; it returns null.
 */
package unnamed;

public final class RetryTask implements TaskGuard.Callback {
    public final TaskOwner taskOwner;
    public final TaskTarget task;
    public final int attempt;

    public RetryTask(TaskOwner taskOwner, TaskTarget task, int attempt) {
        super();
        this.taskOwner = taskOwner;
        this.task = task;
        this.attempt = attempt;
    }

    @Override
    public final Object call() {
        this.taskOwner.scheduler.schedule(this.task, this.attempt + 1);
        return null;
    }
}
