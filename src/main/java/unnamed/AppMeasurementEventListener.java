package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzgv;

import java.util.HashSet;

/**
 * A class that listens for any event fired by the application.
 */
public final class AppMeasurementEventListener implements AppMeasurementSdk.OnEventListener {

    /**
     * The event handler.
     */
    public final EventListenerRegistry target;

    /**
     * Constructor.
     *
     * @param target The event handler
     */
    public AppMeasurementEventListener(EventListenerRegistry target) {
        this.target = target;
    }

    /**
     * Called whenever a new event is fired; registered events are forwarded
     * with their name as a parameter.
     */
    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        // Events whose name is not in pendingEvents are dropped.
        if (!target.pendingEvents.contains(name)) {
            return;
        }

        // Only the name is forwarded. Origin, params and timestamp are not passed on.
        Bundle extras = new Bundle();
        HashSet knownEvents = EventNames.KNOWN_EVENTS;
        String publicName = zzgv.zza(name);
        // Uses the name from zzgv.zza when it returns one, otherwise the raw name.
        extras.putString("events", publicName != null ? publicName : name);

        ((ConnectorListener) target.listener).onMessage(2, extras);
    }
}
