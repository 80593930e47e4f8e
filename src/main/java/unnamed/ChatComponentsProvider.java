/*
 * Builds a new TermsAndConditionsFragment on each get() call by asking seven providers for one
 * value each and passing them in the fragment's argument order. Six providers come from the
 * constructor. The WebViewPage slot is always filled from the static
 * OsDispatcher.InstanceHolder.INSTANCE, so callers cannot replace it.
 */
package unnamed;

public final class ChatComponentsProvider implements Provider2 {
    public final Provider2<ViewModelFactory> viewModelFactoryProvider;
    public final Provider2<WebViewPage> dispatcherProvider;
    public final Provider2<UrlsProvider> chatRepositoryProvider;
    public final Provider2<ProgressWebChromeClient> historyProvider;
    public final Provider2<WebViewErrorClient> paginationProvider;
    public final Provider2<WebViewScriptsManager> typingProvider;
    public final Provider2<AbstractWebViewConfigurator> handlerProvider;

    public ChatComponentsProvider(Provider2<ViewModelFactory> viewModelFactoryProvider, Provider2<UrlsProvider> chatRepositoryProvider, Provider2<ProgressWebChromeClient> historyProvider, Provider2<WebViewErrorClient> paginationProvider, Provider2<WebViewScriptsManager> typingProvider, Provider2<AbstractWebViewConfigurator> handlerProvider) {
        // The WebViewPage provider is not a constructor parameter; it is this static instance, so
        // every ChatComponentsProvider uses the same one.
        OsDispatcher osDispatcher = OsDispatcher.InstanceHolder.INSTANCE;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.dispatcherProvider = osDispatcher;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.historyProvider = historyProvider;
        this.paginationProvider = paginationProvider;
        this.typingProvider = typingProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // Every provider is asked again on each call, so whether the fragment's dependencies are
        // shared or fresh depends on those providers, not on this class.
        ViewModelFactory viewModelFactory = this.viewModelFactoryProvider.get();
        WebViewPage webViewPage = this.dispatcherProvider.get();
        UrlsProvider urlsProvider = this.chatRepositoryProvider.get();
        ProgressWebChromeClient progressWebChromeClient = this.historyProvider.get();
        WebViewErrorClient webViewErrorClient = this.paginationProvider.get();
        WebViewScriptsManager webViewScriptsManager = this.typingProvider.get();
        AbstractWebViewConfigurator abstractWebViewConfigurator = this.handlerProvider.get();
        return new TermsAndConditionsFragment(viewModelFactory, webViewPage, urlsProvider, progressWebChromeClient, webViewErrorClient, webViewScriptsManager, abstractWebViewConfigurator);
    }
}
