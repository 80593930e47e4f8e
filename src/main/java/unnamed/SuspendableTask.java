package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Work run through a continuation, with a separate cancel hook.
 */
public interface SuspendableTask {
    void cancel();

    Object execute(Continuation<? super Unit> continuation);

    /**
     * The platform's back navigation tells this before its page steps back: the app's main screen
     * (the platform) is to show.
     */
    void notifyShowMainScreen();
}
