package unnamed;

import com.common.feature.analytics.api.Reporter;

public class ReportingConfig {
   public final AppData appData;
   public final Reporter reporter;
   public final long timeoutMillis;

   public ReportingConfig(AppData appData, Reporter reporter) {
      Checks.checkNotNullParameter(appData, "appData");
      Checks.checkNotNullParameter(reporter, "reporter");
      super();
      this.appData = appData;
      this.reporter = reporter;
      // The timeout is fixed at 1000 ms for every instance.
      this.timeoutMillis = 1000L;
   }
}
