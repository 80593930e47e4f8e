/*
 * Reads the head string of the credentialsStore queue and parses it into a two-part QueueEntry.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class PendingCredentialsStore {
    public static WeakReference<PendingCredentialsStore> instance;
    public PreferencesQueue credentialsStore;

    public PendingCredentialsStore(SharedPreferences sharedPreferences, Executor executor) {
    }

    public final synchronized QueueEntry peekCredentials() {
        PreferencesQueue store = this.credentialsStore;
        String str;
        // Locks the queue object itself, on top of this instance, while reading its head.
        synchronized (store.queue) {
            str = store.queue.peek();
        }
        Pattern pattern = QueueEntry.PATTERN;
        QueueEntry entry = null;
        if (!TextUtils.isEmpty(str)) {
            // Limit -1 keeps trailing empty parts: "a!b" and "a!" give entries, while "a!b!c"
            // gives null, as does an empty or null head.
            String[] split = str.split("!", -1);
            if (split.length == 2) {
                entry = new QueueEntry(split[0], split[1]);
            }
        }
        return entry;
    }
}
