/*
 * Static, process-wide state for install-referrer handling: timestamps, a URL, readiness flags and
 * a pending callback.
 */
package unnamed;

public final class ReferrerState extends AbstractCoder {
    public static Long lastTimestamp;
    public static Pending pendingCallback;
    public static Long previousTimestamp;
    public static boolean referrerReady;
    public static String referrerUrl;
    public static boolean referrerChecked;

    public interface Pending {
    }

    /**
     * The pending object is cast to TaskRunner, its referrer-fetch wait lock is unlocked and its
     * next request processed, then the reference is cleared so repeat calls do nothing.
     */
    public static void clearPendingReferrer() {
        Pending pending = pendingCallback;
        if (pending != null) {
            TaskRunner runner = (TaskRunner) pending;
            runner.requestQueue.unlockWait(QueuedRequest.WaitLock.XIAOMI_INSTALL_REFERRER_FETCH_WAIT_LOCK);
            runner.awaitingReferrer = false;
            runner.processNextRequest();
            pendingCallback = null;
        }
    }

    static {
        Long minValue = Long.MIN_VALUE;
        lastTimestamp = minValue;
        previousTimestamp = minValue;
        referrerUrl = null;
    }
}
