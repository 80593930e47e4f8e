/*
 * Describes a cancellable unit of work that is itself a context element: its lifecycle flags,
 * children, completion handlers, child attachment, cancellation and join. JobDefaults turns a bit
 * mask into default argument values for two calls and then forwards them to the job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job2 extends CoroutineContext.Element {

    /**
     * The single key under which a job is stored in and looked up from a context.
     */
    final class JobKey implements CoroutineContext.Key<Job2> {

        public static final Job2.JobKey INSTANCE = new Job2.JobKey();
    }

    /**
     * Always 0, computed by a static method of the interface.
     */
    int DEFAULT_STATE = initDefaultState();

    boolean isActive();

    boolean isCancelled();

    Sequence<Job2> getChildren();

    DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> handler);

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler);

    static int initDefaultState() {
        return 0;
    }

    boolean start();

    ChildHandle attachChild(ChildJob child);

    void cancel(CancellationException cause);

    CancellationException getCancellationException();

    Object join(Continuation<? super Unit> continuation);

    final class JobDefaults {
        /**
         * The marker argument is ignored, as it is in the method below.
         */
        public static void cancel(Job2 job, CancellationException cause, int mask, Object marker) {
            // Bit 1 forces the cause to null.
            job.cancel((mask & 1) != 0 ? null : cause);
        }

        public static DisposableHandle invokeOnCompletion(Job2 job, boolean onCancelling, boolean invokeImmediately, Function1 handler, int mask, Object marker) {
            // Bit 1 forces onCancelling to false. Bit 2 forces invokeImmediately to true.
            return job.invokeOnCompletion((mask & 1) != 0 ? false : onCancelling, (mask & 2) != 0 ? true : invokeImmediately, handler);
        }
    }
}
