package unnamed;

public final class ValueEmitter implements Flow {
    public final Object value;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation2) {
        Object result = flowCollector.emit(value, continuation2);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public ValueEmitter(Object value) {
        this.value = value;
    }
}
