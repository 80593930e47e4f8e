/*
 * Registers a relay for app measurement events on construction and keeps the callback and a set of
 * pending events.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;

public final class EventListenerRegistry {
   public final Navigator.Callback listener;
   public final HashSet pendingEvents;

   public EventListenerRegistry(AppMeasurementSdk appMeasurementSdk, Navigator.Callback listener) {
      this.listener = listener;
      appMeasurementSdk.registerOnMeasurementEventListener(new MeasurementEventRelay(this));
      this.pendingEvents = new HashSet<>();
   }
}
