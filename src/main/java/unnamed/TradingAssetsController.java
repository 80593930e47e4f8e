package unnamed;

import com.common.feature.analytics.api.Reporter;

public final class TradingAssetsController extends TradingAssetsViewModel {

    public TradingAssetsController(TradingAssetsProvider assetsProviderImpl,
                                      TradingAssetCallback tradingAssetCallback,
                                      AppPreferences prefs,
                                      AppData appDataRepository,
                                      CurrentIndicatorProvider currentIndicatorProvider,
                                      Reporter reporter,
                                      TradingAmplitudeEventsExperiment tradingAmplitudeEventsLocalExperiment) {
        // The base constructor takes currentIndicatorProvider last, after reporter and the
        // experiment, unlike this constructor's order. It also runs before the null checks below,
        // so a null reaches it unchecked.
        super(assetsProviderImpl, tradingAssetCallback, prefs, appDataRepository, reporter, tradingAmplitudeEventsLocalExperiment, currentIndicatorProvider);
        Checks.checkNotNullParameter(assetsProviderImpl, "assetsProviderImpl");
        Checks.checkNotNullParameter(tradingAssetCallback, "tradingAssetCallback");
        Checks.checkNotNullParameter(prefs, "prefs");
        Checks.checkNotNullParameter(appDataRepository, "appDataRepository");
        Checks.checkNotNullParameter(currentIndicatorProvider, "currentIndicatorProvider");
        Checks.checkNotNullParameter(reporter, "reporter");
        Checks.checkNotNullParameter(tradingAmplitudeEventsLocalExperiment, "tradingAmplitudeEventsLocalExperiment");
    }
}
