/*
 * Runnable that performs one of two background jobs selected by taskType. Type 0 initializes an
 * AnalyticsClient once: it sets up the call factory and device info, restores the user id, opt-out
 * flag, session and event counters from its DatabaseHelper, and registers listeners. Any other
 * type looks up a transport backend by name, maps a record, persists it inside the scheduler's
 * guard and reports the outcome to a callback.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Objects;
import java.util.logging.Logger;

public final class TaskRunnable implements Runnable {

    /**
     * Set to 0 for client initialization and to 1 by the scheduling constructor; run treats every
     * nonzero value as scheduling.
     */
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                AnalyticsClient client = (AnalyticsClient) first;
                HttpCall.Factory callFactory = (HttpCall.Factory) third;
                String userId = (String) fourth;
                AnalyticsClient userClient = (AnalyticsClient) second;
                // Work runs only while initialized is false, and the flag is set last, so a run
                // that throws leaves it false and a later run tries again.
                if (!client.initialized) {
                    try {
                        if (callFactory == null) {
                            Provider3 provider = ClientProviders.DEFAULT;
                            Object unset = CachedProvider.UNSET;
                            // A provider that already is a CachedProvider is used as is, so it is
                            // never wrapped twice.
                            if (!(provider instanceof CachedProvider)) {
                                provider = new CachedProvider<>(provider);
                            }
                            client.callFactory = new LazyCallFactory(provider);
                        } else {
                            client.callFactory = callFactory;
                        }
                        client.deviceInfo = new DeviceInfo(client.context, client.options);
                        client.deviceId = client.initializeDeviceId();
                        client.deviceInfo.prefetch();
                        // A supplied user id is saved under user_id; otherwise the value stored
                        // under user_id is read back.
                        if (userId != null) {
                            userClient.userId = userId;
                            client.dbHelper.putString("user_id", userId);
                        } else {
                            DatabaseHelper storeHelper = client.dbHelper;
                            String storedUserId;
                            synchronized (storeHelper) {
                                storedUserId = (String) storeHelper.getValue("store", "user_id");
                            }
                            userClient.userId = storedUserId;
                        }
                        DatabaseHelper optOutHelper = client.dbHelper;
                        Long optOut;
                        synchronized (optOutHelper) {
                            optOut = (Long) optOutHelper.getValue("long_store", "opt_out");
                        }
                        // Opt-out is on only when the stored value is exactly 1; a missing value
                        // or any other number leaves it off.
                        client.optOut = optOut != null && optOut.longValue() == 1L;
                        long previousSessionId = client.getLongValue("previous_session_id", -1L);
                        client.previousSessionId = previousSessionId;
                        // The -1 default means no stored session, and in that case sessionId keeps
                        // its current value.
                        if (previousSessionId >= 0L) {
                            client.sessionId = previousSessionId;
                        }
                        client.sequenceNumber = client.getLongValue("sequence_number", 0L);
                        client.lastEventId = client.getLongValue("last_event_id", -1L);
                        client.lastIdentifyId = client.getLongValue("last_identify_id", -1L);
                        client.lastEventTime = client.getLongValue("last_event_time", -1L);
                        client.dbHelper.resetListener = new DatabaseResetListener(client, userClient);
                        Configuration configuration = client.configuration;
                        configuration.listeners.register(new ClientObserver(client));
                        // The identity uses the user id resolved above, so it reflects either the
                        // supplied id or the stored one.
                        configuration.identityStore.setIdentity(new Identity(userClient.userId, client.deviceId, new HashMap()));
                        client.initialized = true;
                    } catch (StorageException e) {
                        Log.e("rc", String.format("Failed to initialize Amplitude SDK due to: %s", new Object[]{e.getMessage()}));
                        userClient.apiKey = null;
                    }
                }
                return;
            }
            default: {
                EventScheduler scheduler = (EventScheduler) first;
                TaskTarget taskTarget = (TaskTarget) second;
                ScheduleCallback callback = (ScheduleCallback) third;
                KeyValueRecord record = (KeyValueRecord) fourth;
                String format;
                Logger logger = EventScheduler.LOGGER;
                // This check sits outside the try, so a null scheduler throws from run instead of
                // reaching the callback.
                Objects.requireNonNull(scheduler);
                try {
                    Mapper3 backend = scheduler.backendRegistry.get(taskTarget.getBackendName());
                    // An unregistered backend name is logged and reported to the callback as an
                    // IllegalArgumentException carrying the same message.
                    if (backend == null) {
                        format = String.format("Transport backend '%s' is not registered", new Object[]{taskTarget.getBackendName()});
                        EventScheduler.LOGGER.warning(format);
                        callback.onSchedule(new IllegalArgumentException(format));
                    } else {
                        KeyValueRecord mapped = backend.mapResponse(record);
                        scheduler.guard.runCriticalSection(new PersistEventTask(scheduler, taskTarget, mapped));
                        // Success is reported with null only after runCriticalSection returns
                        // without throwing.
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    logger.warning(StringBuilderKt.newBuilder("Error scheduling event ").append(e.getMessage()).toString());
                    callback.onSchedule(e);
                }
                return;
            }
        }
    }

    /**
     * Leaves third and fourth null, so run's type-0 path builds the default call factory and reads
     * the stored user id.
     */
    public TaskRunnable(AnalyticsClient client, AnalyticsClient userClient) {
        this.taskType = 0;
        this.first = client;
        this.third = null;
        this.fourth = null;
        this.second = userClient;
    }

    public TaskRunnable(EventScheduler scheduler, TaskTarget taskTarget, ScheduleCallback callback, KeyValueRecord record) {
        this.taskType = 1;
        this.first = scheduler;
        this.second = taskTarget;
        this.third = callback;
        this.fourth = record;
    }
}
