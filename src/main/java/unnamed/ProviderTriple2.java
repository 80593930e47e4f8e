package unnamed;

import java.util.Objects;

import javax.inject.Provider;

/**
 * One provider class serving two bindings of the app graph. Kind 5 builds the websocket request
 * executor from four providers; the module form (any other kind) has the ActivityScope module
 * build the caching backend API.
 */
public final class ProviderTriple2 implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    /**
     * A Provider for kind 5, the ActivityScope module for the module form.
     */
    public final Object fourth;

    public ProviderTriple2(Provider first, Provider second, Provider third, Provider fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Module form: the module itself is stored, not a provider.
     */
    public ProviderTriple2(ActivityScope module, Provider backendApiProvider, Provider preferencesProvider, Provider appDataProvider) {
        this.kind = 6;
        this.fourth = module;
        this.first = backendApiProvider;
        this.second = preferencesProvider;
        this.third = appDataProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 5:
                return new WebSocketRequestExecutor2((AppDataRepository) this.first.get(), (UpdateController) this.second.get(), (OriginProvider) this.third.get(), (SessionTokenSource) ((Provider) this.fourth).get());
            default:
                ActivityScope module = (ActivityScope) this.fourth;
                Objects.requireNonNull(module);
                return module.provideCommonApiCache((BackendApi) this.first.get(), (RobotPreferencesManager) this.second.get(), (AppDataRepository) this.third.get());
        }
    }
}
