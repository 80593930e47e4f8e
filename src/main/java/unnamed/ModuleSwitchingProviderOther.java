package unnamed;

import com.github.terrakok.cicerone.Cicerone;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import java.util.Objects;

/**
 * The cases R8 merged into ModuleSwitchingProvider from Dagger components other than the app's (the chat SDK's
 * graph among them); nothing builds these.
 */
public final class ModuleSwitchingProviderOther implements Provider {
    public final int providerId;
    public final Object module;
    public final Provider provider;

    public ModuleSwitchingProviderOther(Object module, Provider provider, int providerId) {
        this.providerId = providerId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The id picks what to build. Any id other than 0, 1 or 2 falls through to the fragment
        // factory.
        switch (this.providerId) {
            case 1: {
                PushModule pushModule = (PushModule) this.module;
                RestClient restClient = (RestClient) this.provider.get();
                Objects.requireNonNull(pushModule);
                Intrinsics.checkNotNullParameter(restClient, "retrofit");
                Object api = restClient.create(PushApi.class);
                // A null API instance fails here instead of being returned.
                Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(PushApi::class.java)");
                return (PushApi) api;
            }
            case 2: {
                TransmitterModule transmitterModule = (TransmitterModule) this.module;
                Transmitter transmitter = (Transmitter) this.provider.get();
                Objects.requireNonNull(transmitterModule);
                Intrinsics.checkNotNullParameter(transmitter, "transmitter");
                return transmitter;
            }
            default: {
                FragmentModule fragmentModule = (FragmentModule) this.module;
                // The provider itself is passed, not its get() result, so view models are created
                // later by the factory.
                Provider viewModelProvider = this.provider;
                Objects.requireNonNull(fragmentModule);
                Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
                // Throws IllegalStateException if the fragment's view does not exist yet.
                LifecycleHolder viewLifecycleOwner = ((Fragment) fragmentModule.fragment).getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
                return new LifecycleViewModelFactory(viewLifecycleOwner, viewModelProvider, 1);
            }
        }
    }
}
