/*
 * Function callback that, for each EventRecord passed in, requires both the tracker and the record
 * to be non-null, then has the tracker record an event stamped with the current wall-clock time.
 */
package unnamed;

import java.util.Objects;

public final class ReportingCallback implements c02 {
   public final EventTracker tracker;

   public ReportingCallback(EventTracker var1) {
      this.tracker = var1;
   }

   @Override
   public final Object h(Object var1) {
      EventTracker var7 = this.tracker;
      EventRecord var2 = (EventRecord)var1;
      Objects.requireNonNull(var7);
      Objects.requireNonNull(var2);
      var7.trackEvent(null, CharsetJsonUtilKt.mapToJsonObject(null), CharsetJsonUtilKt.mapToJsonObject(null), System.currentTimeMillis());
      return po6.a;
   }
}
