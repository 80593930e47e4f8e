package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A suspendable action completing with {@link Unit}. */
public interface SuspendAction {
    /**
     * The completion is typed to accept Unit, the only result delivered.
     */
    Object run(Continuation<? super Unit> $completion);
}
