package unnamed;

/**
 * Web page fragment whose URL comes from UrlsProvider and whose title is the privacy string.
 */
public final class WebViewFragment extends SimpleWebViewFragment<WebViewModel> {
    public final UrlsProvider urlsProvider;
    public final ViewModelFactory viewModelFactory;

    public WebViewFragment(ViewModelFactory viewModelFactory, WebViewPage bindingProvider, UrlsProvider urlsProvider, CustomWebChromeClient customWebChromeClient, CustomWebViewClient customWebViewClient, WebViewCustomizer webViewCustomizer) {
        super(viewModelFactory, bindingProvider, customWebChromeClient, customWebViewClient, webViewCustomizer);
        // These checks run after super(), so a null argument has already reached the base
        // constructor before it fails here.
        NullChecks.checkParameterNotNull(viewModelFactory, "viewModelFactory");
        NullChecks.checkParameterNotNull(bindingProvider, "bindingProvider");
        NullChecks.checkParameterNotNull(urlsProvider, "urlsProvider");
        NullChecks.checkParameterNotNull(customWebChromeClient, "customWebChromeClient");
        NullChecks.checkParameterNotNull(customWebViewClient, "customWebViewClient");
        NullChecks.checkParameterNotNull(webViewCustomizer, "webViewCustomizer");
        this.viewModelFactory = viewModelFactory;
        this.urlsProvider = urlsProvider;
    }

    @Override
    public final String getUrl() {
        return this.urlsProvider.getUrl();
    }

    @Override
    public final LazyValue<WebViewModel> getViewModel() {
        final class FactoryProducer extends LambdaBase implements NoArgFunction {
            @Override
            public final Object invoke() {
                // Always hands back the injected factory, never a default one.
                return WebViewFragment.this.viewModelFactory;
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        LazyValue owner = LazyFactory.create(3, new StoreOwnerProvider(ownerProducer));
        return FragmentViewModels.createViewModelLazy(this, ClassNames.createKotlinClass(WebViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), factoryProducer);
    }

    @Override
    public final String getTitleText() {
        // requireContext throws when the fragment is not attached, so call this only while
        // attached.
        String string = requireContext().getString(com.alvatra.bot.R.string.privacy);
        NullChecks.checkExpressionNotNull(string, "requireContext().getString(R.string.privacy)");
        return string;
    }
}
