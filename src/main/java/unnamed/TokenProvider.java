/*
 * Source of a token, given either directly or as a Task, with a way to invalidate it.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
    String getToken();

    Task<String> getTokenTask();

    void invalidateToken();
}
