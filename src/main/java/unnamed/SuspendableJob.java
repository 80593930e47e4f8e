/*
 * ScreenStarter that also offers a suspending awaitResult, which completes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendableJob extends ScreenStarter {
    Object awaitResult(Continuation<? super Unit> continuation);
}
