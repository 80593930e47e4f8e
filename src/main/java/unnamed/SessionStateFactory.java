/*
 * Reporter for indicator-based robot trading. It turns the shared trading properties into an
 * IndicatorsTradingProperty event.
 */
package unnamed;

import com.common.feature.analytics.api.Reporter;
import kotlin.jvm.internal.Intrinsics;

public final class SessionStateFactory extends RobotTradingReporter<unnamed.IndicatorsTradingProperty> {
    public SessionStateFactory(AppDataRepository appData, Reporter reporter, RobotPreferencesManager prefs, RobotTradingOptions robotTradingOptions, CurrentIndicatorProvider currentIndicatorProvider) {
        super(appData, reporter, prefs, robotTradingOptions, currentIndicatorProvider);
        // Each dependency is checked for null once the superclass is built, so a missing one fails
        // with its parameter name.
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(robotTradingOptions, "robotTradingOptions");
        Intrinsics.checkNotNullParameter(currentIndicatorProvider, "currentIndicatorProvider");
    }
    @Override public final BaseProperty buildTradingEvent(RobotTradingReporter.CommonTradingProperty commonTradingProperty) {
        // Arguments are positional and several share a type, so they must follow the constructor's
        // order exactly. Swapping two of the same type compiles silently.
        return new IndicatorsTradingProperty(commonTradingProperty.getAssetSelectionName(), commonTradingProperty.getTradingStrategy(), commonTradingProperty.getTradingAsset(), commonTradingProperty.getTechnicalIndicator(), commonTradingProperty.getStartAmount(), commonTradingProperty.getCurrency(), commonTradingProperty.getTime(), commonTradingProperty.getStartBalance(), commonTradingProperty.getLossLimit(), commonTradingProperty.getProfitFilter(), commonTradingProperty.getProfitFilterSum(), commonTradingProperty.getBalance(), commonTradingProperty.getOneClickDeals(), commonTradingProperty.getStartDealId());
    }
}
