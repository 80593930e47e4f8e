package unnamed;

public final class ServiceHolder2 {
    /**
     * The flow holds null until a first value is set.
     */
    public final MutableStateFlow flow = (MutableStateFlow) StateFlowsKt.MutableStateFlow(null);
}
