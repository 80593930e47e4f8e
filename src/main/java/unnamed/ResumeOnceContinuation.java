/*
 * Job completion node that resumes a stored continuation with Unit, whatever cause the job ended
 * with.
 */
package unnamed;

public final class ResumeOnceContinuation extends AbstractJobNode {
    public final Continuation2<Unit> continuation;

    @Override
    public final void onCompletion(Throwable exception) {
        continuation.resume(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives as Object and must be null or a Throwable for the cast to succeed.
        onCompletion((Throwable) obj);
        return Unit.INSTANCE;
    }

    public ResumeOnceContinuation(Continuation2<? super Unit> cont) {
        continuation = (Continuation2<Unit>) cont;
    }
}
