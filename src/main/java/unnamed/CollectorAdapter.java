/*
 * For each emitted value, casts it to NavigationDestination without passing it on, then calls send
 * on the delegate. Returns the suspension marker when send suspends and Unit.a otherwise.
 */
package unnamed;

public final class CollectorAdapter<T> implements FlowCollector {
    public final SendAction delegate;

    public CollectorAdapter(SendAction $send) {
        this.delegate = $send;
    }

    @Override
    public final Object emit(Object value, StatefulView continuation) {
        NavigationDestination destination = (NavigationDestination) value;
        Object result = this.delegate.send(continuation);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.a;
    }
}
