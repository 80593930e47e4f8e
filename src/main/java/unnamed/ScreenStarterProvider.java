/*
 * Builds one of two objects depending on kind: 0 yields a new WithdrawScreenStarterImpl, and any
 * other value a new DepositWebViewController. The seven providers are read by position, so each
 * slot holds a different dependency type per kind. Every get call fetches from all seven providers
 * and builds a fresh instance.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;
import android.content.pm.PackageManager;

import com.common.feature.analytics.api.Reporter;

public final class ScreenStarterProvider implements Provider {
    public final int kind;
    public final Provider managerProvider;
    public final Provider contextProvider;
    public final Provider dataProvider;
    public final Provider appDataProvider;
    public final Provider prefsProvider;
    public final Provider settingsProvider;
    public final Provider reporterProvider;

    @Override
    public final Object get() {
        // A provider whose value does not match the type this kind expects throws
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0 -> {
                PackageManager manager = (PackageManager) this.managerProvider.get();
                Context context = (Context) this.contextProvider.get();
                RobotPreferencesManager data = (RobotPreferencesManager) this.dataProvider.get();
                AppDataRepository appData = (AppDataRepository) this.appDataProvider.get();
                EndpointApi prefs = (EndpointApi) this.prefsProvider.get();
                ScreenNavigator settings = (ScreenNavigator) this.settingsProvider.get();
                Reporter reporter = (Reporter) this.reporterProvider.get();
                return new WithdrawScreenStarterImpl(manager, context, data, appData, prefs, settings, reporter);
            }
            // Every non-zero kind lands here, for example 1 or -1. The same seven slots now carry
            // a Context, UrlsProvider, chrome client, deposit request, web-view configurator, app
            // data and reporter.
            default -> {
                Context context = (Context) this.managerProvider.get();
                UrlsProvider urlsProvider = (UrlsProvider) this.contextProvider.get();
                DepositWebChromeClient data2 = (DepositWebChromeClient) this.dataProvider.get();
                DepositRequestBase request = (DepositRequestBase) this.appDataProvider.get();
                AbstractWebViewConfigurator webViewCustomizer = (AbstractWebViewConfigurator) this.prefsProvider.get();
                AppDataRepository appData2 = (AppDataRepository) this.settingsProvider.get();
                Reporter reporter2 = (Reporter) this.reporterProvider.get();
                return new DepositWebViewController(context, urlsProvider, data2, request, webViewCustomizer, appData2, reporter2);
            }
        }
    }

    /**
     * kind comes last. The field names follow the kind 0 meanings, so for other kinds
     * managerProvider supplies a Context.
     */
    public ScreenStarterProvider(Provider provider2, Provider provider22, Provider provider23, Provider provider24, Provider provider25, Provider provider26, Provider provider27, int i) {
        this.kind = i;
        this.managerProvider = provider2;
        this.contextProvider = provider22;
        this.dataProvider = provider23;
        this.appDataProvider = provider24;
        this.prefsProvider = provider25;
        this.settingsProvider = provider26;
        this.reporterProvider = provider27;
    }
}
