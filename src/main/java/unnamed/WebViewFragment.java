/*
 * Fragment that shows the privacy policy URL from UrlsProvider in a web view, titled with the
 * privacy string resource. viewModelLazy wires the ViewModel lookup: the fragment itself is the
 * owner, and the injected factory creates the WebViewModel. The owner is resolved once through a
 * shared Lazy that both the store and creation-extras providers read. The constructor passes the
 * web view collaborators to the base class and keeps the factory and URL source.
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

public final class WebViewFragment extends SimpleWebViewFragment<WebViewModel> {
    public final UrlsProvider urlsProvider;
    public final ViewModelFactory viewModelFactory;

    public WebViewFragment(ViewModelFactory viewModelFactory, WebViewPage bindingProvider, UrlsProvider urlsProvider, ProgressWebChromeClient customWebChromeClient, WebViewErrorClient customWebViewClient, AbstractWebViewConfigurator webViewCustomizer) {
        super(viewModelFactory, bindingProvider, customWebChromeClient, customWebViewClient, webViewCustomizer);
        // A Java constructor must call super first, so these null checks run after it. A null
        // argument still throws before the fields are assigned.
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
    public final String getUrl() {
        return this.urlsProvider.getPrivacyPolicyUrl();
    }

    @Override
    public final Lazy<WebViewModel> viewModelLazy() {
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return WebViewFragment.this.viewModelFactory;
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // LazyThreadSafetyMode.NONE does no locking, so the owner must first be read from a single
        // thread. Sharing one Lazy means the store and the extras come from the same owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer));
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WebViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), factoryProducer);
    }

    @Override
    public final String getTitleText() {
        String string = requireContext().getString(com.alvatra.bot.R.string.privacy);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getString(R.string.privacy)");
        return string;
    }
}
