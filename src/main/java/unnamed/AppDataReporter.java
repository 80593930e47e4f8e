/*
 * Passes an app data repository and an analytics reporter to ReportingConfig, and checks both for
 * null only after the superclass constructor has run.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.common.feature.analytics.api.Reporter;

public final class AppDataReporter extends ReportingConfig {
    public AppDataReporter(AppDataRepository appData, Reporter reporter) {
        super(appData, reporter);
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
    }
}
