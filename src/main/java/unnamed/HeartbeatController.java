/*
 * Produces heartbeat headers and records heartbeat dates for the app. Storage is created lazily
 * through a provider. All background work runs on one private executor. Header and send requests
 * both first check that the user is unlocked, and on a locked user they return an
 * already-completed task without touching storage or the executor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class HeartbeatController implements HeartbeatHeaderSource, HeartbeatInfo {
    public static final int ZERO;

    public final Provider<HeartbeatStorage> storageProvider;
    public final Set<HeartbeatListener> heartbeatListeners;
    public final Executor executor;
    public final Provider<UserAgentSource> userAgentProvider;
    public final Context context;

    static {
        ZERO = 0;
    }

    public HeartbeatController(final Context context, final String storageKey,
                               Set<HeartbeatListener> heartbeatListeners, Provider<UserAgentSource> userAgentProvider) {
        // The lambda builds a fresh HeartbeatStorage each time get() is called on it.
        Provider storage = () -> new HeartbeatStorage(context, storageKey);
        // With a core size of 0 and an unbounded queue, at most one worker thread runs, so tasks
        // execute one after another. The worker exits after 30 seconds idle.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(),
                HeartbeatThreadFactory.INSTANCE);
        this.storageProvider = storage;
        this.heartbeatListeners = heartbeatListeners;
        this.executor = executor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }

    @Override
    public final Task<String> getHeartbeatHeader() {
        if (!UserManagerHelper.isUserUnlocked(this.context)) {
            // Completes immediately with an empty header while the user is locked.
            return Tasks.forResult("");
        }
        return Tasks.call(this.executor, new HeartbeatHeaderTask(this));
    }

    // Returns 3 when a heartbeat is due (and records today's date), otherwise 1
    @Override
    public final synchronized int checkAndRecordHeartbeat() {
        long currentTimeMillis = System.currentTimeMillis();
        HeartbeatStorage storage = this.storageProvider.get();
        boolean shouldSend;
        // The due check and the date write take the storage lock separately. The method's own
        // synchronized modifier is what keeps two calls on this controller from interleaving.
        synchronized (storage) {
            shouldSend = storage.shouldSendHeartbeat(currentTimeMillis);
        }
        if (shouldSend) {
            synchronized (storage) {
                // The time is read again here, so the recorded date comes from a moment slightly
                // after the check.
                String format = storage.formatDate(System.currentTimeMillis());
                // commit writes the preference synchronously before saveLastUsedDate runs.
                storage.prefs.edit().putString("last-used-date", format).commit();
                storage.saveLastUsedDate(format);
            }
            return 3;
        }
        return 1;
    }

    public final Task<Void> sendHeartbeats() {
        // With no listeners registered there is nothing to notify, so a completed null task is
        // returned.
        if (this.heartbeatListeners.size() <= 0) {
            return Tasks.forResult(null);
        }
        if (!UserManagerHelper.isUserUnlocked(this.context)) {
            return Tasks.forResult(null);
        }
        return Tasks.call(this.executor, new IndexedCallable(this, 1));
    }
}
