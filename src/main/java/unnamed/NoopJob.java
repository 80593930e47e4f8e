package unnamed;

/**
 * Does nothing: execute completes at once and stop is ignored.
 */
public final class NoopJob implements StoppableTask {

    @Override
    public final Object execute(Continuation<? super Unit> continuation) {
        return Unit.a;
    }

    @Override
    public final void stop() {
    }
}
