/*
 * Builds one of six object types on each get call, selected by kind. Each one receives a value
 * freshly obtained from each of the two providers. Kinds 0 to 4 map to Component,
 * DialogScreenNavigator, Registry, Binding and BottomSheetSupportItem. Any other kind falls
 * through to TradingStrategiesFragment. Every call constructs a new instance.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import java.util.Map;

public final class ServiceFactory3 implements Provider {
    /**
     * The providers' outputs must match the casts for the chosen kind, or get throws
     * ClassCastException.
     */
    public ServiceFactory3(Provider provider1, Provider provider2, int source) {
        this.kind = source;
        this.firstProvider = provider1;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new Component((PartsRegistry) this.firstProvider.get(),
                        (Policy) this.secondProvider.get());
            case 1:
                return new DialogScreenNavigator((ScreenNavigator) this.firstProvider.get(),
                        (FragmentLookup) this.secondProvider.get());
            case 2:
                return new Registry((Map) this.firstProvider.get(),
                        (Map) this.secondProvider.get());
            case 3:
                return new Binding((ComponentBuilder) this.firstProvider.get(),
                        (Context) this.secondProvider.get());
            case 4:
                return new BottomSheetSupportItem((ListViewModel) this.firstProvider.get(),
                        (DialogRouterListener) this.secondProvider.get());
        }
        // Reached for any kind outside 0 to 4, including negative values.
        return new TradingStrategiesFragment((Tracker2) this.firstProvider.get(),
                (ViewModelFactory) this.secondProvider.get());
    }

    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
}
