/*
 * A web-view fragment that shows the terms page. Its title is the terms string, and its URL comes
 * from UrlsProvider.getTermsUrl. Its view model is created lazily through createViewModelLazy,
 * with this fragment as store owner and the injected ViewModelFactory as factory.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WebFragment extends SimpleWebViewFragment<WebViewModel> {
    public final UrlsProvider urlsProvider;
    public final ViewModelFactory viewModelFactory;

    public WebFragment(ViewModelFactory viewModelFactory, WebViewPage bindingProvider, UrlsProvider urlsProvider, ProgressWebChromeClient customWebChromeClient, WebViewErrorClient customWebViewClient, AbstractWebViewConfigurator webViewCustomizer) {
        super(viewModelFactory, bindingProvider, customWebChromeClient, customWebViewClient, webViewCustomizer);
        // The checks run after super because Java requires the super call first, so a null
        // argument still reaches the superclass constructor before it is rejected.
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(bindingProvider, "bindingProvider");
        Intrinsics.checkNotNullParameter(urlsProvider, "urlsProvider");
        Intrinsics.checkNotNullParameter(customWebChromeClient, "customWebChromeClient");
        Intrinsics.checkNotNullParameter(customWebViewClient, "customWebViewClient");
        Intrinsics.checkNotNullParameter(webViewCustomizer, "webViewCustomizer");
        this.viewModelFactory = viewModelFactory;
        this.urlsProvider = urlsProvider;
    }

    @Override
    public final Lazy<WebViewModel> viewModelLazy() {
        // The factory supplier reads the injected viewModelFactory field only when the view model
        // is first created.
        FactorySupplier factorySupplier = new FactorySupplier();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One lazy owner feeds both the store and the creation-extras providers, so the owner is
        // resolved once. LazyThreadSafetyMode.NONE adds no locking, so access is expected from a
        // single thread.
        Lazy ownerHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        // Creation is deferred until first access; only then do the store, extras and factory
        // lambdas run.
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WebViewModel.class), new ViewModelStoreProvider(ownerHolder), new CreationExtrasProvider(ownerHolder), factorySupplier);
    }

    final class FactorySupplier extends Lambda implements Function0 {
        FactorySupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return WebFragment.this.viewModelFactory;
        }
    }

    @Override
    public final String getTitleText() {
        String string = getString(com.alvatra.bot.R.string.terms);
        // Throws if getString returns null, keeping the non-null contract of the override.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.terms)");
        return string;
    }

    @Override
    public final String getUrl() {
        return this.urlsProvider.getTermsUrl();
    }
}
