package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.common.feature.analytics.api.Reporter;

/**
 * One provider class serves two bindings, chosen by kind. Kind 0 builds WithdrawScreenStarterImpl.
 * Any other value builds DepositWebViewController.
 */
public final class ScreenStarterProvider implements Provider2 {
    public final int kind;
    public final Provider2 managerProvider;
    public final Provider2 contextProvider;
    public final Provider2 dataProvider;
    public final Provider2 appDataProvider;
    public final Provider2 prefsProvider;
    public final Provider2 settingsProvider;
    public final Provider2 reporterProvider;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0 -> {
                PackageManager manager = (PackageManager) this.managerProvider.get();
                Context context = (Context) this.contextProvider.get();
                Preferences data = (Preferences) this.dataProvider.get();
                AppData appData = (AppData) this.appDataProvider.get();
                Config2 prefs = (Config2) this.prefsProvider.get();
                Dao settings = (Dao) this.settingsProvider.get();
                Reporter reporter = (Reporter) this.reporterProvider.get();
                return new WithdrawScreenStarterImpl(manager, context, data, appData, prefs, settings, reporter);
            }
            // The field names only fit case 0. Here the same seven providers are read as different
            // types, so callers must pass them in the order of the controller's constructor, or
            // the casts fail.
            default -> {
                Context context = (Context) this.managerProvider.get();
                UrlsProvider urlsProvider = (UrlsProvider) this.contextProvider.get();
                DepositSettings data2 = (DepositSettings) this.dataProvider.get();
                DepositRequestBase request = (DepositRequestBase) this.appDataProvider.get();
                WebViewCustomizer webViewCustomizer = (WebViewCustomizer) this.prefsProvider.get();
                AppData appData2 = (AppData) this.settingsProvider.get();
                Reporter reporter2 = (Reporter) this.reporterProvider.get();
                return new DepositWebViewController(context, urlsProvider, data2, request, webViewCustomizer, appData2, reporter2);
            }
        }
    }

    /**
     * The selector comes last, after the seven providers.
     */
    public ScreenStarterProvider(Provider2 provider2, Provider2 provider22, Provider2 provider23, Provider2 provider24, Provider2 provider25, Provider2 provider26, Provider2 provider27, int i) {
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
