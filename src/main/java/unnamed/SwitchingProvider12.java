/*
 * One Provider class serving two bindings chosen by switchId. Id 0 builds a ConverterApi around
 * the ApiForPlatform from the wrapped provider, and id 1 returns the Router of the provided
 * Cicerone. module is cast to the module type of the selected case and only null-checked, so a
 * module or provided value of the wrong type fails with ClassCastException.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;
import retrofit2.Retrofit;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class SwitchingProvider12 implements Provider {
    public final int switchId;
    public final Object module;
    public final Provider provider;

    public SwitchingProvider12(Object module, Provider provider, int switchId) {
        this.switchId = switchId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // switchId picks the binding; any other id throws.
        switch (this.switchId) {
            case 0:
                ActivityScope converterModule = (ActivityScope) this.module;
                ApiForPlatform apiForPlatform = (ApiForPlatform) this.provider.get();
                // Only null-checked; the module itself contributes nothing to the result.
                Objects.requireNonNull(converterModule);
                Intrinsics.checkNotNullParameter(apiForPlatform, "apiForPlatform");
                return new ConverterApi(apiForPlatform);
            case 1:
                NavigationModule navigationModule = (NavigationModule) this.module;
                Cicerone cicerone = (Cicerone) this.provider.get();
                Objects.requireNonNull(navigationModule);
                Intrinsics.checkNotNullParameter(cicerone, "cicerone");
                Router router = (Router) cicerone.getRouter();
                // A null router from the Cicerone fails here instead of being handed on.
                Objects.requireNonNull(router, "Cannot return null from a non-@Nullable @Provides method");
                return router;
            default:
                // The unknown id becomes the AssertionError's message.
                throw new AssertionError(switchId);
        }
    }
}
