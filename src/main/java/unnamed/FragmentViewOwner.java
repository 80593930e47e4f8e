/*
 * Gives a fragment's view its own lifecycle, saved-state registry and view-model store. The
 * lifecycle registry and saved-state controller are created lazily, through ensureInitialized, on
 * the first call to any of the three getters; the store is passed in.
 * getDefaultViewModelCreationExtras builds the extras that a view-model factory reads: the
 * Application if one is found, this object as both registry owner and store owner, and the
 * fragment's arguments when present.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

public final class FragmentViewOwner implements ExtrasProvider, ModelStoreOwner, SavedStateOwner {
    public final Fragment fragment;
    public final ModelStore viewModelStore;
    public androidx.lifecycle.e lifecycleRegistry = null;
    public SavedStateController savedStateController = null;

    public FragmentViewOwner(Fragment fragment, ModelStore viewModelStore) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
    }

    /**
     * The null check makes this run once, so later calls never replace the registry or the
     * controller. The controller is attached before SavedStateSupport.install is given this
     * object.
     */
    public final void ensureInitialized() {
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new androidx.lifecycle.e(this);
            this.savedStateController = SavedStateController.create(this);
            this.savedStateController.attach();
            SavedStateSupport.install(this);
        }
    }

    /**
     * Does not call ensureInitialized, so calling it before any getter dereferences a null
     * registry and throws NullPointerException.
     */
    public final void handleLifecycleEvent(androidx.lifecycle.c.b event) {
        this.lifecycleRegistry.f(event);
    }

    @Override
    public final ModelExtras getDefaultViewModelCreationExtras() {
        Application application = null;
        Context appContext = fragment.requireContext().getApplicationContext();
        // Unwraps ContextWrapper layers until it reaches an Application or a context that is not a
        // wrapper. In the second case no Application entry is added.
        while (!(appContext instanceof Application) && appContext instanceof ContextWrapper) {
            appContext = ((ContextWrapper) appContext).getBaseContext();
        }
        if (appContext instanceof Application) {
            application = (Application) appContext;
        }
        ModelExtras extras = new MutableModelExtras();
        if (application != null) {
            extras.map.put(ModelProvider.AppFactory.Companion.AppKey.INSTANCE, application);
        }
        extras.map.put(SavedStateSupport.REGISTRY_OWNER_KEY, this);
        extras.map.put(SavedStateSupport.STORE_OWNER_KEY, this);
        if (fragment.getArguments() != null) {
            extras.map.put(SavedStateSupport.ARGS_KEY, fragment.getArguments());
        }
        return extras;
    }

    @Override
    public final androidx.lifecycle.c getLifecycle() {
        ensureInitialized();
        return lifecycleRegistry;
    }

    @Override
    public final StateRegistry getSavedStateRegistry() {
        ensureInitialized();
        return savedStateController.registry;
    }

    @Override
    public final ModelStore getViewModelStore() {
        ensureInitialized();
        return viewModelStore;
    }
}
