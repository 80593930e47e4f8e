/*
 * Contract for suspending until a delay passes and for running a block after a timeout;
 * DefaultImpls lets implementers route timeouts to the shared delay held by DefaultDelayHolder.
 */
package unnamed;

public interface Delay {
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation);

    DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context);

    public final class DefaultImpls {

        public static DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
            return DefaultDelayHolder.delay.invokeOnTimeout(timeMillis, block, context);
        }
    }
}
