package unnamed;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import com.common.feature.analytics.api.Reporter;

/**
 * The cases R8 merged into ProviderSwitch from Dagger components other than the app's (the chat SDK's
 * graph among them); nothing builds these.
 */
public final class ProviderSwitchOther implements Provider {
    public final int index;
    public final Provider factory;

    public ProviderSwitchOther(Provider factory, int index) {
        this.index = index;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        // Each case casts factory.get() to its own type. The factory must supply that type for the
        // given index, or get throws ClassCastException.
        switch (index) {
            case 5:
                ConnectionClient connectionClient = (ConnectionClient) this.factory.get();
                return new ConnectionClientWrapper(connectionClient);
            // Any index outside 0 to 9, negatives included, lands here.
            default:
                StateStore stateStore = (StateStore) this.factory.get();
                return new AgentViewModel3(stateStore);
        }
    }
}
