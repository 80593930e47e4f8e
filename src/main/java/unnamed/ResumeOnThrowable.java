/*
 * Callback that, when invoked, runs the stored element handler on the stored value. Any exception
 * that comes back is reported through the continuation's coroutine exception handling.
 */
package unnamed;

public final class ResumeOnThrowable extends LambdaImpl implements Function1 {
    public final Function1<Object, Unit> block;
    public final CancellableContinuation continuation;
    public final Object value;

    public ResumeOnThrowable(Function1<Object, Unit> function1, Object obj, CancellableContinuation cancellableContinuation) {
        super(1);
        this.block = function1;
        this.value = obj;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object cause) {
        Function1<Object, Unit> function1 = this.block;
        Object obj = this.value;
        CancellableContinuation cancellableContinuation = this.continuation;
        // Only a non-null value returned here is reported; the cause given to invoke plays no
        // part.
        ResultHandle undeliveredException = UndeliveredElementKt.callUndeliveredElementCatchingException(function1, obj, null);
        if (undeliveredException != null) {
            ContinuationUtils.handleCoroutineException(cancellableContinuation, undeliveredException);
        }
        return Unit.INSTANCE;
    }
}
