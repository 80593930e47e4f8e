/*
 * Platform fragment that passes its dependencies to the base class and keeps the view-model
 * factory and the custom web view client. viewModelLazy chains suppliers: FragmentSupplier yields
 * this fragment and ViewModelOwnerSupplier casts it to a store owner. A lazy holder caches that
 * owner, and the store and creation-extras suppliers both read from it. The factory provider
 * returns the injected factory. getUrl is unsupported and always throws.
 */
package unnamed;

import com.common.feature.analytics.api.Reporter;

public final class PlatformWebFragment extends PlatformFragment<PlatformWebViewModel> {
    public final ViewModelFactory viewModelFactory;
    public final PlatformWebViewClient webViewClient;

    @Override
    public final String getUrl() {
        throw new NoOpException("no-op");
    }

    public PlatformWebFragment(ViewModelFactory viewModelFactory, PlatformBindingProvider bindingProvider, SuspendableTask platformCallbacks, PlatformInfoProvider resourceProvider, AlertDialogBuilder alertDialog, PlatformWebChromeClient platformWebChromeClient, PlatformWebViewClient customWebViewClient, Reporter reporter, WebViewCustomizer webViewCustomizer, AppDataRepository appDataRepository) {
        super(platformCallbacks, bindingProvider, resourceProvider, alertDialog, webViewCustomizer, platformWebChromeClient, customWebViewClient, reporter, appDataRepository);
        // Every dependency is checked for null after the super call; a null one makes Intrinsics
        // throw.
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(bindingProvider, "bindingProvider");
        Intrinsics.checkNotNullParameter(platformCallbacks, "platformCallbacks");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
        Intrinsics.checkNotNullParameter(platformWebChromeClient, "platformWebChromeClient");
        Intrinsics.checkNotNullParameter(customWebViewClient, "customWebViewClient");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        Intrinsics.checkNotNullParameter(webViewCustomizer, "webViewCustomizer");
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        this.viewModelFactory = viewModelFactory;
        this.webViewClient = customWebViewClient;
    }

    @Override
    public final ValueHolder2<PlatformWebViewModel> viewModelLazy() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // The owner is resolved through a single lazy holder, which the store supplier and the
        // extras supplier share.
        ValueHolder2 owner = LazyKt.lazy(3, new ViewModelOwnerSupplier(fragmentSupplier));
        // Binds PlatformWebViewModel to this fragment. Its store and creation extras come from the
        // lazily resolved owner, and its factory is the injected one.
        return TypeCheckerContext.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PlatformWebViewModel.class), new ViewModelStoreSupplier(owner), new ViewModelCreationExtrasSupplier(owner), factoryProvider);
    }

    @Override
    public final CustomWebViewClient getWebViewClient() {
        // Both client getters return the same object that was passed in as customWebViewClient.
        return this.webViewClient;
    }

    @Override
    public final PlatformWebViewClient getCustomWebViewClient() {
        return this.webViewClient;
    }

    /**
     * Supplies the injected factory to the view-model lazy. As an inner class, it reads the outer
     * fragment's field each time it is invoked.
     */
    final class ViewModelFactoryProvider extends Lambda implements Function0 {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return PlatformWebFragment.this.viewModelFactory;
        }
    }
}
