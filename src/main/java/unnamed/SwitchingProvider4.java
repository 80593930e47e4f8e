/*
 * Dependency provider whose id decides which of three objects get builds. id 0 builds a
 * LaunchAppThirdStep, id 1 an IndicatorListViewModel, and any other id a DepositFragment. In each
 * case the ten held providers are read in order, provider2 through provider11, and fill the
 * constructor arguments in that order. Every get call reads all the providers again and creates a
 * new object with new.
 */
package unnamed;

import javax.inject.Provider;

import com.common.feature.analytics.api.Reporter;

import java.util.Set;

public final class SwitchingProvider4 implements Provider {
    public final Provider provider10;
    public final Provider provider11;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;
    /**
     * Chooses the branch in get. Only 0 and 1 have their own code, and every other value falls to
     * default.
     */
    public final int id;

    /**
     * n is stored as id. Argument order matters because each provider's position fixes the
     * constructor argument it fills in every branch.
     */
    public SwitchingProvider4(Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, 
                                 Provider provider9, Provider provider10, Provider provider11, int n) {
        this.id = n;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
    }

    @Override
    public final Object get() {
        // For example, id 0 matches the empty case 0, leaves the switch and runs the
        // LaunchAppThirdStep code below it. id 1 returns from its own block, while id 2 or -1 take
        // default.
        switch (this.id) {
            default: {
                // A provider slot yields a different type in each branch. Here provider2 must
                // supply a UrlsProvider, and a provider of any other type fails with
                // ClassCastException.
                UrlsProvider urlsProvider = (UrlsProvider)this.provider2.get();
                ViewModelFactory viewModelFactory = (ViewModelFactory)this.provider3.get();
                PreloadedWebViewHolder preloadedWebViewHolder = (PreloadedWebViewHolder)this.provider4.get();
                DepositConfig depositConfig = (DepositConfig)this.provider5.get();
                DepositRequestBase depositRequestBase = (DepositRequestBase)this.provider6.get();
                WebViewCustomizer webViewCustomizer = (WebViewCustomizer)this.provider7.get();
                DepositWebViewBase depositWebViewBase = (DepositWebViewBase)this.provider8.get();
                WebViewScriptsManager webViewScriptsManager = (WebViewScriptsManager)this.provider9.get();
                DepositValuesProvider depositValuesProvider = (DepositValuesProvider)this.provider10.get();
                AppDataRepository appDataRepository = (AppDataRepository)this.provider11.get();
                return new DepositFragment(urlsProvider, viewModelFactory, preloadedWebViewHolder, depositConfig, depositRequestBase, webViewCustomizer, depositWebViewBase, webViewScriptsManager, depositValuesProvider, appDataRepository);
            }
            case 1: {
                IndicatorsSource indicatorsSource = (IndicatorsSource)this.provider2.get();
                RobotIndicatorProvider robotIndicatorProvider = (RobotIndicatorProvider)this.provider3.get();
                RobotPreferencesManager robotPreferencesManager = (RobotPreferencesManager)this.provider4.get();
                AppDataRepository appDataRepository = (AppDataRepository)this.provider5.get();
                IndicatorDetailsSelectionProvider indicatorDetailsSelectionProvider = (IndicatorDetailsSelectionProvider)this.provider6.get();
                Reporter reporter = (Reporter)this.provider7.get();
                IndicatorsConfig indicatorsConfig = (IndicatorsConfig)this.provider8.get();
                TradingAssetsProvider tradingAssetsProvider = (TradingAssetsProvider)this.provider9.get();
                ModelRegistry modelRegistry = (ModelRegistry)this.provider10.get();
                // provider11 supplies the IndicatorsStore, read inline as the last argument.
                return new IndicatorListViewModel(indicatorsSource, robotIndicatorProvider, robotPreferencesManager, appDataRepository, indicatorDetailsSelectionProvider, reporter, indicatorsConfig, tradingAssetsProvider, modelRegistry, (IndicatorsStore)this.provider11.get());
            }
            case 0: 
        }
        // Reached only when id is 0, because the other two branches return inside the switch.
        LaunchAppInput launchAppInput = (LaunchAppInput)this.provider2.get();
        AppDataRepository appDataRepository = (AppDataRepository)this.provider3.get();
        ReportingConfig reportingConfig = (ReportingConfig)this.provider4.get();
        Reporter reporter = (Reporter)this.provider5.get();
        QueryMethodType queryMethodType = (QueryMethodType)this.provider6.get();
        DeeplinkManager deeplinkManager = (DeeplinkManager)this.provider7.get();
        // provider8, provider9 and provider11 supply raw Sets that are passed on without any
        // element type check.
        Set set = (Set)this.provider8.get();
        Set set2 = (Set)this.provider9.get();
        ExperimentsProvider experimentsProvider = (ExperimentsProvider)this.provider10.get();
        return new LaunchAppThirdStep(launchAppInput, appDataRepository, reportingConfig, reporter, queryMethodType, deeplinkManager, set, set2, experimentsProvider, (Set)this.provider11.get());
    }
}
