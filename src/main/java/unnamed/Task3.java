package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Lifecycle contract with a suspending start and a plain stop.
 */
public interface Task3 {
    void stop();
    Object start(Continuation<? super Unit> continuation);
}
