/*
 * One-argument callback that settles a handle: a null throwable completes it, while any throwable
 * cancels it with a cancellation exception labelled "Engine failed" that carries that throwable.
 * It returns Unit either way.
 */
package unnamed;

public final class EngineFailureHandler extends LambdaImpl implements ParamFunction {
    public final CompletableHandle $continuation;

    @Override // unnamed.ParamFunction
    public final Object convert(Object obj) {
        Throwable th = (Throwable) obj;
        if (th != null) {
            this.$continuation.cancel(ProtoTypeAndFlowUtilsKt.cancellationException("Engine failed", th));
        } else {
            this.$continuation.complete();
        }
        return Unit.INSTANCE;
    }

    public EngineFailureHandler(CompletableHandle handle) {
        super(1);
        this.$continuation = handle;
    }
}
