/*
 * Builds one of four objects, chosen by a selector fixed at construction. get pulls each of the
 * seven dependency providers once, casts each result to the type the chosen constructor needs, and
 * passes them in order. Nothing here keeps the result, so every get call builds a new object from
 * fresh provider results.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import com.common.feature.analytics.api.Reporter;

public final class FactoryProvider2 implements Provider {
    /**
     * Values 0, 1 and 2 have their own branch. Any other value, negative ones included, reaches
     * the default branch.
     */
    public final int selector;
    /**
     * What each slot holds depends on the selector. For example, dependency1 must supply a
     * RobotPreferencesHolder for 0, a Context for 1, a ViewModelFactory for 2 and a Context
     * otherwise. A mismatched slot fails with ClassCastException inside get, not at construction.
     */
    public final Provider dependency1;
    public final Provider dependency2;
    public final Provider dependency3;
    public final Provider dependency4;
    public final Provider dependency5;
    public final Provider dependency6;
    public final Provider dependency7;

    @Override
    public final Object get() {
        switch (selector) {
            // Selector 0 builds MainActivityViewModel.
            case 0:
                // Providers are called in slot order 1 to 7 before the constructor runs, so all
                // seven dependencies exist before the object is built.
                RobotPreferencesHolder robotPreferencesHolder = (RobotPreferencesHolder) dependency1.get();
                ScreensProvider screensApi = (ScreensProvider) dependency2.get();
                FlowStateHolder flowStateHolder = (FlowStateHolder) dependency3.get();
                AppDataRepository appDataRepository = (AppDataRepository) dependency4.get();
                DepositNavigationManager depositNavigationManager = (DepositNavigationManager) dependency5.get();
                ScreenNavigator2 screenNavigator = (ScreenNavigator2) dependency6.get();
                SupportMessagesDataMapManager supportMessagesDataMapManager = (SupportMessagesDataMapManager) dependency7.get();
                return new MainActivityViewModel(robotPreferencesHolder, screensApi, flowStateHolder, appDataRepository, depositNavigationManager, screenNavigator, supportMessagesDataMapManager);
            // Builds RobotIndicatorProvider. Here slot 7 carries the FlowStateHolder, which slot 3
            // carries for selector 0.
            case 1:
                Context context = (Context) dependency1.get();
                AppDataRepository appDataRepository1 = (AppDataRepository) dependency2.get();
                RobotPreferencesManager robotPreferencesManager = (RobotPreferencesManager) dependency3.get();
                IndicatorsLocalDataProvider indicatorsLocalDataProvider = (IndicatorsLocalDataProvider) dependency4.get();
                CurrentIndicatorProvider currentIndicatorProvider = (CurrentIndicatorProvider) dependency5.get();
                IndicatorFactory indicatorFactory = (IndicatorFactory) dependency6.get();
                FlowStateHolder eventsHolder = (FlowStateHolder) dependency7.get();
                return new RobotIndicatorProvider(context, appDataRepository1, robotPreferencesManager, indicatorsLocalDataProvider, currentIndicatorProvider, indicatorFactory, eventsHolder);
            // Builds the privacy policy web view fragment from its view model factory, URL
            // provider, chrome and error clients, scripts manager and configurator.
            case 2:
                ViewModelFactory viewModelFactory = (ViewModelFactory) dependency1.get();
                WebViewPage webViewPage = (WebViewPage) dependency2.get();
                UrlsProvider urlsProvider = (UrlsProvider) dependency3.get();
                ProgressWebChromeClient progressWebChromeClient = (ProgressWebChromeClient) dependency4.get();
                WebViewErrorClient webViewErrorClient = (WebViewErrorClient) dependency5.get();
                WebViewScriptsManager webViewScriptsManager = (WebViewScriptsManager) dependency6.get();
                AbstractWebViewConfigurator abstractWebViewConfigurator = (AbstractWebViewConfigurator) dependency7.get();
                return new PlatformPrivacyPolicyWebViewFragmentImpl(viewModelFactory, webViewPage, urlsProvider, progressWebChromeClient, webViewErrorClient, webViewScriptsManager, abstractWebViewConfigurator);
            // Any selector outside 0 to 2 builds AccountVerificationWebView, so an unexpected
            // selector yields this object, or a ClassCastException, rather than an error naming
            // the selector.
            default:
                Context context1 = (Context) dependency1.get();
                UrlsProvider urlsProvider2 = (UrlsProvider) dependency2.get();
                WebChromeClientBase2 webChromeClientBase = (WebChromeClientBase2) dependency3.get();
                AccountVerificationWebViewClient webViewClientBase = (AccountVerificationWebViewClient) dependency4.get();
                AbstractWebViewConfigurator abstractWebViewConfigurator1 = (AbstractWebViewConfigurator) dependency5.get();
                AppDataRepository appDataRepository2 = (AppDataRepository) dependency6.get();
                Reporter reporter = (Reporter) dependency7.get();
                return new AccountVerificationWebView(context1, urlsProvider2, webChromeClientBase, webViewClientBase, abstractWebViewConfigurator1, appDataRepository2, reporter);
        }
    }

    /**
     * The providers are only stored here, not called, so no dependency is created until get runs.
     */
    public FactoryProvider2(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, int k) {
        this.selector = k;
        this.dependency1 = provider1;
        this.dependency2 = provider2;
        this.dependency3 = provider3;
        this.dependency4 = provider4;
        this.dependency5 = provider5;
        this.dependency6 = provider6;
        this.dependency7 = provider7;
    }
}
