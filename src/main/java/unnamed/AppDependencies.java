package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppDependencies {
    /**
     * The app graph of this process; the application, the services and the locale wrapping share
     * it.
     */
    public static AppModule appModule;

    public final StateFlow<TradingMode> preferences;
    public final MutableStateFlow<TradingMode> repository;

    public AppDependencies() {
        // Both fields view one state flow starting at DEMO; preferences is its read-only form.
        final MutableStateFlow<TradingMode> state = StateFlowKt.MutableStateFlow(TradingMode.DEMO);
        repository = state;
        preferences = FlowKt.asStateFlow(state);
    }

    public final void setRealAccountActive(TradingMode state) {
        repository.setValue(state);
    }
}
