package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Does nothing: start completes at once and stop is ignored.
 */
public final class NoopJob implements Task3 {

    @Override
    public final Object start(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final void stop() {
    }
}
