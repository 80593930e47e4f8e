package unnamed;

import android.content.Context;

import com.common.feature.analytics.api.Reporter;

public final class ProviderFactory6 implements Provider2 {

public final int kind;
public final Provider2 contextProvider;
public final Provider2 dataProvider;
public final Provider2 queryProvider;
public final Provider2 settingsProvider;
public final Provider2 repositoryProvider;
public final Provider2 analyticsProvider;
public final Provider2 reporterProvider;

public ProviderFactory6(Provider2 contextProvider, Provider2 assetProvider, Provider2 timeSelectionsProvider, Provider2 userInfoProvider, Provider2 loginRepositoryProvider, Provider2 mobileDepositsRepositoryProvider, Provider2 mobileFilesRepositoryProvider, int kind) {
  this.kind = kind;
  this.contextProvider = contextProvider;
  this.dataProvider = assetProvider;
  this.queryProvider = timeSelectionsProvider;
  this.settingsProvider = userInfoProvider;
  this.repositoryProvider = loginRepositoryProvider;
  this.analyticsProvider = mobileDepositsRepositoryProvider;
  this.reporterProvider = mobileFilesRepositoryProvider;
}

@Override
public Object get() {
  switch(this.kind) {
  case 0:
    Context ctx = (Context) this.contextProvider.get();
    AppDataRepository repository = (AppDataRepository) this.dataProvider.get();
    TimeSelectionsProvider tsProvider = (TimeSelectionsProvider) this.queryProvider.get();
    Trader trader = (Trader) this.settingsProvider.get();
    ServiceCallbacks callbacks = (ServiceCallbacks) this.repositoryProvider.get();
    RobotPreferencesManager robotPrefsManager = (RobotPreferencesManager) this.analyticsProvider.get();
    CoreAnalytics coreAnalytics = (CoreAnalytics) this.reporterProvider.get();
    return new TradingNotificationController(ctx, repository, tsProvider, trader, callbacks, robotPrefsManager, coreAnalytics);

  default:
    Context webContext = (Context) this.contextProvider.get();
    UrlsProvider urlsProvider = (UrlsProvider) this.dataProvider.get();
    WebChromeClientBase chromeClient = (WebChromeClientBase) this.queryProvider.get();
    WithdrawViewClient viewClient = (WithdrawViewClient) this.settingsProvider.get();
    AbstractWebViewConfigurator webViewCustomizer = (AbstractWebViewConfigurator) this.repositoryProvider.get();
    AppDataRepository appDataRepository = (AppDataRepository) this.analyticsProvider.get();
    Reporter reporter = (Reporter) this.reporterProvider.get();
    return new WithdrawWebView2(webContext, urlsProvider, chromeClient, viewClient, webViewCustomizer, appDataRepository, reporter);
  }
}
}
