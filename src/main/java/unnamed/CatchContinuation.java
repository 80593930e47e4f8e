/*
 * Continuation frame for the flow catch implementation; it stores the resumed result and label,
 * then re-enters catchImpl with itself.
 */
package unnamed;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt", f = "Errors.kt", l = 156, m = "catchImpl")
public final class CatchContinuation<T> extends ContinuationHolder {
    public MutableHolder collector;
    public Object result;
    public int stateLabel;

    public CatchContinuation(Continuation<? super CatchContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the frame as resumed, so catchImpl continues from its saved state.
        this.stateLabel |= Integer.MIN_VALUE;
        return FlowConversions.catchImpl(null, null, this);
    }
}
