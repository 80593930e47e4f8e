/*
 * Reacts to an analytics provider becoming available by registering a listener with it and, if
 * that succeeds, wiring the listener into the shared MessageRouter. The Navigator from the
 * provider is asked for a registration under the "clx" origin and then under "crash". When either
 * succeeds, the router's current StringConsumers are copied into a new ListenerSet. That set and a
 * new AnalyticsSubscriber are then stored both in the logger and in the router's two caches.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class CrashlyticsEventListener implements DeferredAnalytics.AnalyticsEventsListener {

    public final MessageRouter holder;

    public CrashlyticsEventListener(MessageRouter holder) {
        this.holder = holder;
    }

    @Override
    public final void onEventsAvailable(Provider provider) {
        MessageRouter holder = this.holder;
        Objects.requireNonNull(holder);
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);

        Navigator navigator = (Navigator) provider.get();
        var messageConsumer = new TaggedHolder(navigator, 3);
        var logger = new ListenerHolder();

        // Register under the "clx" origin first, falling back to "crash".
        var request = navigator.newRequest("clx", logger);
        // A null request means that origin could not be registered; if both attempts fail, nothing
        // is wired up and the router is left unchanged.
        if (request == null) {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            request = navigator.newRequest("crash", logger);
        }

        if (request != null) {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);

            final ListenerSet pending = new ListenerSet();
            final TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            final var subscriber = new AnalyticsSubscriber(messageConsumer);
            // Place the listener set and the subscriber into both holders under the holder's lock.
            synchronized (holder) {
                // The cast requires holder.listeners to be an ArrayList of StringConsumer.
                // Afterwards the logger and the router share the same set object, so a later
                // change to it is seen by both.
                for (final StringConsumer listener : (ArrayList<StringConsumer>) holder.listeners) {
                    pending.add(listener);
                }
                logger.listeners = pending;
                logger.subscriber = subscriber;
                holder.primaryCache = pending;
                holder.secondaryCache = subscriber;
            }
        }
    }
}
