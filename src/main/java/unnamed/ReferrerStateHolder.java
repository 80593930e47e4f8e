/*
 * Static state for a referrer fetch: progress flags, time markers, the fetched value and a pending
 * handler that can be cancelled.
 */
package unnamed;

public final class ReferrerStateHolder extends AbstractCoder {
    public interface PendingHandler {

    }

    // Pending handler for referrer fetch
    public static PendingHandler pendingHandler;
    public static boolean fetchCompleted;
    public static boolean fetchInProgress;
    public static Long fetchDeadline;
    /**
     * Start time and deadline both begin at Long.MIN_VALUE.
     */
    public static Long fetchStartTime = fetchDeadline = Long.MIN_VALUE;
    public static String referrerValue = null;

    public static void clearPendingHandler() {
        PendingHandler localHandler = pendingHandler;
        if (localHandler != null) {
            // The pending handler must be a TaskRunner, or this cast fails.
            TaskRunner runner = (TaskRunner) localHandler;

            runner.lockManager.release(ReferrerLocks.Lock.SAMSUNG_INSTALL_REFERRER_FETCH_WAIT_LOCK);
            runner.running = false;
            runner.stop();

            // Cleared so that a second call does nothing.
            pendingHandler = null;
        }
    }
}
