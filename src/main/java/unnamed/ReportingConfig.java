package unnamed;

import com.common.feature.analytics.api.Reporter;

import kotlin.jvm.internal.Intrinsics;

public class ReportingConfig {
   public final AppDataRepository appData;
   public final Reporter reporter;
   public final long timeoutMillis;

   public ReportingConfig(AppDataRepository appData, Reporter reporter) {
      Intrinsics.checkNotNullParameter(appData, "appData");
      Intrinsics.checkNotNullParameter(reporter, "reporter");
      this.appData = appData;
      this.reporter = reporter;
      // The timeout is fixed at 1000 ms for every instance.
      this.timeoutMillis = 1000L;
   }

   /**
    * How long the launch screen shows at least, counted from the start of its last step.
    */
   public final long getAPITimeoutMillis() {
      return this.timeoutMillis;
   }
}
