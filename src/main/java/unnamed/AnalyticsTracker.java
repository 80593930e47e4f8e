/*
 * Collects tracking state and, on each report, sends the event with that state's label and flags,
 * then starts over with fresh state.
 */
package unnamed;

import com.common.feature.analytics.api.Reporter;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker {
   public TrackingState state;
   public final Reporter reporter;

   public final void report(AnalyticsEvent event) {
      TrackingState state = this.state;
      this.reporter.reportEvent(event, new EventParams(state.label, state.sent, state.movedBack));
      // Reset after sending, so the next event does not carry this event's label or flags.
      this.state = new TrackingState();
   }

   public AnalyticsTracker(Reporter reporter) {
      Intrinsics.checkNotNullParameter(reporter, "reporter");
      this.reporter = reporter;
      this.state = new TrackingState();
   }
}
