/*
 * Collects the wrapped flow through a CountingCollector, which is given a fresh counter, the limit
 * of one and the downstream collector.
 */
package unnamed;

public final class DelegatingCollector implements Flow {

    public final Flow flow;

    public final int attempts;

    public DelegatingCollector(Flow flow) {
        this.flow = flow;
        this.attempts = 1;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        IntRef intRef = new IntRef();
        Object result = this.flow.collect(new CountingCollector<>(intRef, this.attempts, collector), continuation);
        // Passes the suspension marker through so the caller also suspends; any other outcome
        // becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
