package unnamed;

public final class AppDependencies {
    public final fq4 preferences;
    public final ay5 repository;

    public AppDependencies() {
        // Both fields view one state flow starting at DEMO; preferences is its read-only form.
        final cs3 state = StateFlowsKt.create(ScreenState.DEMO);
        repository = (ay5) state;
        preferences = (fq4) FlowKt2.asReadOnly(state);
    }
}
