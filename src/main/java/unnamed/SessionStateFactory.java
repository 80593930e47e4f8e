package unnamed;

import com.common.feature.analytics.api.Reporter;

public final class SessionStateFactory extends RobotTradingReporter<unnamed.IndicatorsTradingProperty> {
    public SessionStateFactory(AppDataRepository appData, Reporter reporter, RobotPreferencesManager prefs, RobotTradingOptions robotTradingOptions, CurrentIndicatorProvider currentIndicatorProvider) {
        // Each dependency is checked for null before it reaches the superclass constructor, so a
        // missing one fails with its parameter name.
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(robotTradingOptions, "robotTradingOptions");
        Intrinsics.checkNotNullParameter(currentIndicatorProvider, "currentIndicatorProvider");
        super(appData, reporter, prefs, robotTradingOptions, currentIndicatorProvider);
    }
    /**
     * Copies every common field by position. Several share a type, so swapping two arguments still
     * compiles but reports the wrong values.
     */
    @Override public final Object buildTradingEvent(RobotTradingReporter.CommonTradingProperty commonTradingProperty) {
        return new IndicatorsTradingProperty(commonTradingProperty.assetSelectionName, commonTradingProperty.tradingStrategy, commonTradingProperty.tradingAsset, commonTradingProperty.technicalIndicator, commonTradingProperty.startAmount, commonTradingProperty.currency, commonTradingProperty.time, commonTradingProperty.startBalance, commonTradingProperty.lossLimit, commonTradingProperty.profitFilter, commonTradingProperty.profitFilterSum, commonTradingProperty.balance, commonTradingProperty.oneClickDeals, commonTradingProperty.startDealId);
    }
}
