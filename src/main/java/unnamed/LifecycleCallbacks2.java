/*
 * Lifecycle hooks for start, stop and destroy, plus a suspending awaitResult.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface LifecycleCallbacks2 {
    void onStart();

    Object awaitResult(Continuation<? super Unit> callback);

    void onStop();

    void onDestroy();
}
