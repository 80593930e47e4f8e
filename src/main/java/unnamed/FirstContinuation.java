/*
 * Continuation state for a suspending first() call on a flow. It keeps the upstream flow, the
 * holder and the collector across a suspension. It then hands itself back to FlowReduce.first on
 * resume.
 */
package unnamed;

@DebugInfo(
        c = "kotlinx.coroutines.flow.FlowKt__ReduceKt",
        f = "Reduce.kt",
        l = {183},
        m = "first"
)
public final class FirstContinuation<T> extends BaseContinuation {
    public ValueFlow upstream;
    public MutableHolder downstream;
    public FirstValueCollector iterator;
    public Object result;
    public int resultLabel;

    // Stores the result, marks the call as resumed and re-enters first().
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit keeps the lower label bits intact.
        this.resultLabel |= Integer.MIN_VALUE;
        return FlowReduce.first(null, null, this);
    }

    public FirstContinuation(Resumable<? super FirstContinuation> completion) {
        super((Resumable) completion);
    }
}
