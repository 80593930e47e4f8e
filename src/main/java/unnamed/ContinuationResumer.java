/*
 * Job completion handler that resumes a stored continuation with the job's final state. A
 * CompletedExceptionally state resumes it with a failure carrying its cause. Any other state is
 * unboxed and passed on as the success value. invoke hands its argument to onCancellation.
 */
package unnamed;

public final class ContinuationResumer<T> extends AbstractJobNode {
    public final ResumableContinuation<T> continuation;

    @Override
    public final Object invoke(Object obj) {
        onCancellation((Throwable) obj);
        return Unit.INSTANCE;
    }

    public ContinuationResumer(ResumableContinuation<? super T> continuation) {
        this.continuation = (ResumableContinuation<T>) continuation;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        // The result is taken from the job's own state, not from the cause argument, so it follows
        // how the job actually finished.
        Object state = getJob().getState();
        if (state instanceof CompletedExceptionally) {
            ResumableContinuation<T> continuation = this.continuation;
            Throwable exception = ((CompletedExceptionally) state).cause;
            continuation.resumeWith(ResultKt.createFailure(exception));
            return;
        }
        this.continuation.resumeWith(JobSupportKt.unboxState(state));
    }
}
