/*
 * Callable that, each time it runs, fetches or creates a process-wide PendingCredentialsStore and
 * returns a new TopicSyncTask built from that store and the five captured dependencies. The store
 * is backed by the "com.google.android.gms.appid" shared preferences and the scheduled executor.
 * Because it is held only weakly, it can be collected once nothing else refers to it, and a later
 * call rebuilds it from the same preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

public final class RegistrationCallable implements Callable {
    public final Context context;
    public final RpcClient config;
    public final ScheduledExecutorService executor;
    public final FirebaseMessaging messaging;
    public final AppMetadata syncer;

    public RegistrationCallable(Context context, ScheduledExecutorService scheduledExecutorService, FirebaseMessaging firebaseMessaging, AppMetadata syncer, RpcClient config) {
        this.context = context;
        this.executor = scheduledExecutorService;
        this.messaging = firebaseMessaging;
        this.syncer = syncer;
        this.config = config;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Context context = this.context;
        ScheduledExecutorService scheduledExecutorService = this.executor;
        FirebaseMessaging firebaseMessaging = this.messaging;
        AppMetadata syncer = this.syncer;
        RpcClient config = this.config;
        PendingCredentialsStore store;
        // The store is shared process-wide through a weak reference.
        synchronized (PendingCredentialsStore.class) {
            Reference instanceRef = PendingCredentialsStore.instanceRef;
            // A first call (no reference yet) and a cleared reference both leave store null, and
            // either case builds a new store.
            if (instanceRef != null) {
                store = (PendingCredentialsStore) instanceRef.get();
            } else {
                store = null;
            }
            if (store == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new PendingCredentialsStore(sharedPreferences, scheduledExecutorService);
                // The queue is set before the store goes into instanceRef, so this method never
                // publishes a store without a queue; the class lock stops two concurrent calls
                // from creating two stores.
                synchronized (store) {
                    store.queue = PreferencesQueue.create(sharedPreferences, scheduledExecutorService);
                }
                PendingCredentialsStore.instanceRef = new WeakReference<>(store);
            }
        }
        return new TopicSyncTask(firebaseMessaging, syncer, store, config, context, scheduledExecutorService);
    }
}
