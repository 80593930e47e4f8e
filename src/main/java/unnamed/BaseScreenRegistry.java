package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

/**
 * Builds the app's screens from the DI map of fragment providers. A screen that keeps its
 * instance hands out the same fragment until its class is registered again (see registerType);
 * every screen made is remembered under its name and its fragment's class name for find.
 */
public abstract class BaseScreenRegistry implements ScreensProvider {
    public final Map<Class<? extends BaseFragment>, Provider<BaseFragment>> fragmentsMap;
    public final Map<String, NavigationDestination> destinations = new LinkedHashMap<>();
    public final Map<Class<?>, Fragment> keptFragments = new LinkedHashMap<>();

    public BaseScreenRegistry(Map<Class<? extends BaseFragment>, Provider<BaseFragment>> fragmentsMap) {
        this.fragmentsMap = fragmentsMap;
    }

    /**
     * keepInstance and flags take false and 0 when their bits (4 and 8) are set in mask.
     */
    public static NavigationDestination createDestination$default(BaseScreenRegistry registry, Class<? extends BaseFragment> fragmentClass, String name, boolean keepInstance, int flags, int mask, Object marker) {
        return registry.createDestinationInternal(fragmentClass, name, (mask & 4) != 0 ? false : keepInstance, (mask & 8) != 0 ? 0 : flags);
    }

    public final NavigationDestination createDestinationInternal(final Class<? extends BaseFragment> fragmentClass, String name, final boolean keepInstance, int flags) {
        NavigationDestination destination = new NavigationDestination(name, new Function1<FragmentFactory, Fragment>() {
            @Override
            public Fragment invoke(FragmentFactory factory) {
                return fragmentOf(fragmentClass, keepInstance);
            }
        }, keepInstance, flags);
        destinations.put(name, destination);
        destinations.put(fragmentClass.getCanonicalName(), destination);
        return destination;
    }

    final Fragment fragmentOf(Class<? extends BaseFragment> fragmentClass, boolean keepInstance) {
        Fragment kept = keptFragments.get(fragmentClass);
        if (keepInstance && kept != null) {
            return kept;
        }
        Provider<BaseFragment> provider = fragmentsMap.get(fragmentClass);
        if (provider == null) {
            throw new IllegalStateException("No fragment bound for " + fragmentClass);
        }
        Fragment fragment = provider.get();
        if (keepInstance) {
            keptFragments.put(fragmentClass, fragment);
        }
        return fragment;
    }

    @Override
    public final NavigationDestination find(String keyOrClassName) {
        return destinations.get(keyOrClassName);
    }

    @Override
    public final void registerType(Class<?> fragmentClass) {
        keptFragments.remove(fragmentClass);
    }
}
