/*
 * Injection provider that builds one of several objects chosen by an integer id. Only id 0 is
 * handled. It takes an animated navigator from the wrapped provider, builds a new router wrapped
 * in a Cicerone instance, installs the navigator in its holder and returns the Cicerone. Each
 * get() call creates a fresh instance.
 */
package unnamed;

import com.github.terrakok.cicerone.Cicerone;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class ModuleSwitchingProvider implements Provider {
    public final int providerId;
    public final Object module;
    public final Provider provider;

    public ModuleSwitchingProvider(Object module, Provider provider, int providerId) {
        this.providerId = providerId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The id picks what to build; any other id throws.
        switch (this.providerId) {
            case 0: {
                NavigationModule navigationModule = (NavigationModule) this.module;
                // The provider is called before either null check, so it runs even when the module
                // is null.
                AnimatedAppNavigator navigator = (AnimatedAppNavigator) this.provider.get();
                Objects.requireNonNull(navigationModule);
                Intrinsics.checkNotNullParameter(navigator, "animatedAppNavigator");
                ScreenNavigator router = new ScreenNavigator();
                Cicerone holder = Cicerone.create(router);
                // The navigator is set on the new holder before the Cicerone is returned, so
                // callers get it ready to use.
                holder.getNavigatorHolder().setNavigator(navigator);
                return holder;
            }
            default:
                // Unknown ids fail with the id as the message.
                throw new AssertionError(providerId);
        }
    }
}
