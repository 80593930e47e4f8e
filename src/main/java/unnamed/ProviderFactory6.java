/*
 * Provider that builds one of two objects from seven injected providers, chosen by kind. Kind 0
 * yields a TradingNotificationController, and any other value yields a WithdrawWebView2. Each
 * branch casts the same seven slots to different types, so the providers passed in must match the
 * kind.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import com.common.feature.analytics.api.Reporter;

public final class ProviderFactory6 implements Provider {

/**
 * Only 0 is distinguished; every other value takes the default branch.
 */
public final int kind;
public final Provider contextProvider;
public final Provider dataProvider;
public final Provider queryProvider;
public final Provider settingsProvider;
public final Provider repositoryProvider;
public final Provider analyticsProvider;
public final Provider reporterProvider;

/**
 * Parameters fill the fields in order. For kind 0 the seven slots hold Context, AppDataRepository,
 * TimeSelectionsProvider, AbstractTrader, ServiceCallbacks, RobotPreferencesManager and
 * ScopeProvider. For other kinds they hold Context, UrlsProvider, BaseWebChromeClient,
 * WithdrawViewClient, AbstractWebViewConfigurator, AppDataRepository and Reporter.
 */
public ProviderFactory6(Provider contextProvider, Provider assetProvider, Provider timeSelectionsProvider, Provider userInfoProvider, Provider loginRepositoryProvider, Provider mobileDepositsRepositoryProvider, Provider mobileFilesRepositoryProvider, int kind) {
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
  // Every call constructs a new object, querying each of the seven providers once in slot order.
  switch(this.kind) {
  case 0:
    Context ctx = (Context) this.contextProvider.get();
    AppDataRepository repository = (AppDataRepository) this.dataProvider.get();
    TimeSelectionsProvider tsProvider = (TimeSelectionsProvider) this.queryProvider.get();
    AbstractTrader trader = (AbstractTrader) this.settingsProvider.get();
    ServiceCallbacks callbacks = (ServiceCallbacks) this.repositoryProvider.get();
    RobotPreferencesManager robotPrefsManager = (RobotPreferencesManager) this.analyticsProvider.get();
    ScopeProvider scopeProvider = (ScopeProvider) this.reporterProvider.get();
    return new TradingNotificationController(ctx, repository, tsProvider, trader, callbacks, robotPrefsManager, scopeProvider);

  // A provider whose value does not match this branch's expected type throws ClassCastException at
  // its cast.
  default:
    Context webContext = (Context) this.contextProvider.get();
    UrlsProvider urlsProvider = (UrlsProvider) this.dataProvider.get();
    BaseWebChromeClient chromeClient = (BaseWebChromeClient) this.queryProvider.get();
    WithdrawViewClient viewClient = (WithdrawViewClient) this.settingsProvider.get();
    AbstractWebViewConfigurator webViewCustomizer = (AbstractWebViewConfigurator) this.repositoryProvider.get();
    AppDataRepository appDataRepository = (AppDataRepository) this.analyticsProvider.get();
    Reporter reporter = (Reporter) this.reporterProvider.get();
    return new WithdrawWebView2(webContext, urlsProvider, chromeClient, viewClient, webViewCustomizer, appDataRepository, reporter);
  }
}
}
