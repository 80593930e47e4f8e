/*
 * Value reads and collection go directly to the wrapped flow, and the job is only stored.
 * Buffering is the one operation handled here rather than delegated: FlowFusion fuses this wrapper
 * with the requested context, capacity and overflow policy.
 */
package unnamed;

/**
 * Exposes a wrapped flow's values and collection, keeping the given job alongside it.
 */
public final class DelegatingStateFlow<T> implements ValueFlow<T>, CancelableFlow<T>, BufferedFlow<T> {

  public final Job2 context;
  public final ValueFlow<T> flow;

  @Override
  public final FlowSource<T> buffer(ExecutionContext ctx, int capacity, OverflowPolicy onBufferOverflow) {
    return FlowFusion.fuse(this, ctx, capacity, onBufferOverflow);
  }

  @Override
  public final Object collect(Collector<? super T> collector, Continuation2<?> completion) {
    return this.flow.collect(collector, completion);
  }

  @Override
  public final T getValue() {
    return this.flow.getValue();
  }

  public DelegatingStateFlow(ValueFlow<? extends T> flow, Job2 context) {
    this.context = context;
    // The wrapped flow yields values of a subtype of T, so reading them as T through this cast
    // holds.
    this.flow = (ValueFlow<T>) flow;
  }
}
