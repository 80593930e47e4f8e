/*
 * Adds no behavior of its own and only forwards its seven dependencies to TradingAssetsViewModel.
 */
package unnamed;

import com.common.feature.analytics.api.Reporter;

import kotlin.jvm.internal.Intrinsics;

public final class TradingAssetsController extends TradingAssetsViewModel {

    public TradingAssetsController(TradingAssetsProvider assetsProviderImpl,
                                      TradingAssetCallback tradingAssetCallback,
                                      RobotPreferencesManager prefs,
                                      AppDataRepository appDataRepository,
                                      CurrentIndicatorProvider currentIndicatorProvider,
                                      Reporter reporter,
                                      TradingAmplitudeEventsLocalExperiment tradingAmplitudeEventsLocalExperiment) {
        // The superclass expects currentIndicatorProvider last, after the experiment, unlike this
        // constructor's parameter order.
        super(assetsProviderImpl, tradingAssetCallback, prefs, appDataRepository, reporter, tradingAmplitudeEventsLocalExperiment, currentIndicatorProvider);
        // Java requires the super call first, so these null checks run only after the superclass
        // constructor has already received the arguments. A null argument fails here unless the
        // superclass fails first.
        Intrinsics.checkNotNullParameter(assetsProviderImpl, "assetsProviderImpl");
        Intrinsics.checkNotNullParameter(tradingAssetCallback, "tradingAssetCallback");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        Intrinsics.checkNotNullParameter(currentIndicatorProvider, "currentIndicatorProvider");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        Intrinsics.checkNotNullParameter(tradingAmplitudeEventsLocalExperiment, "tradingAmplitudeEventsLocalExperiment");
    }
}
