/*
 * Single-method interface for a suspending action that completes through a Continuation of Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendRunnable {
   Object runSuspend(Continuation<? super Unit> continuation);
}
