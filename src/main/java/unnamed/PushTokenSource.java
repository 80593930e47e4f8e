/*
 * Supplies a token and an id, each as an asynchronous Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface PushTokenSource {
    Task getToken();

    Task<String> getId();
}
