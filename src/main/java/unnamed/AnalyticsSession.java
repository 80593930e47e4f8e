/*
 * Subclass of AnalyticsUseCase that adds no behaviour of its own: it forwards all six constructor
 * arguments to the superclass, then rejects null for five of them.
 */
package unnamed;

import com.common.feature.analytics.api.Reporter;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsSession extends AnalyticsUseCase {
    public AnalyticsSession(AppDataRepository appData, Reporter reporter, SubIdProvider subIdProvider, String str, RegistrationParams registrationParams, MarketingEventsManager marketingEventsManager) {
        super(appData, reporter, subIdProvider, str, registrationParams, marketingEventsManager);
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        Intrinsics.checkNotNullParameter(subIdProvider, "subIdProvider");
        // registrationParams is reported under the name "params" if the check fails; str is never
        // checked and may be null.
        Intrinsics.checkNotNullParameter(registrationParams, "params");
        Intrinsics.checkNotNullParameter(marketingEventsManager, "marketingEventsManager");
    }
}
