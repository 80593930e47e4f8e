package unnamed;

import androidx.lifecycle.LifecycleOwner;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;
import retrofit2.Retrofit;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import java.util.Objects;

/**
 * The cases R8 merged into SwitchingProvider12 from Dagger components other than the app's (the chat SDK's
 * graph among them); nothing builds these.
 */
public final class SwitchingProvider12Other implements Provider {
    public final int switchId;
    public final Object module;
    public final Provider provider;

    public SwitchingProvider12Other(Object module, Provider provider, int switchId) {
        this.switchId = switchId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // switchId picks the binding. Every id other than 0, 1 and 2 falls to the default branch.
        switch (this.switchId) {
            case 2:
                ConcurrencyUtils concurrencyUtils = (ConcurrencyUtils) this.module;
                Retrofit retrofit = (Retrofit) this.provider.get();
                Objects.requireNonNull(concurrencyUtils);
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Creates a fresh ConfigApi on the retrofit instance from the provider.
                Object service = retrofit.create(ConfigApi.class);
                Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(SdkApi::class.java)");
                return (ConfigApi) service;
            default:
                CachedSettingsIo cachedSettingsIo = (CachedSettingsIo) this.module;
                Provider viewModelProvider = this.provider;
                Objects.requireNonNull(cachedSettingsIo);
                Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view.
                LifecycleOwner viewLifecycleOwner = ((Fragment) cachedSettingsIo.fragment).getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
                // The provider itself is passed on, not a value from its get.
                return new LifecycleScopedProvider(viewLifecycleOwner, viewModelProvider, 1);
        }
    }
}
