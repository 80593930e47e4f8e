/*
 * Forwards a reactive stream of lifecycle close events to a state manager. Each item becomes a
 * value signal, completion becomes a Done signal, and any error is rethrown unchanged.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class LifecycleStateSubscriber extends ReactiveSubscriber<Object> {

    public final StateKeys.StateKeysAccessors stateManager;
    public final AtomicInteger pendingCount;

    public LifecycleStateSubscriber(StateKeys.StateKeysAccessors stateManager) {
        Intrinsics.checkNotNullParameter(stateManager, "stateManager");
        this.stateManager = stateManager;
        this.pendingCount = new AtomicInteger();
    }

    @Override
    public final void requestMax() {
        // Asks the upstream subscription for one item per call.
        subscription.get().request(1L);
    }

    @Override
    public final void onNext(Object item) {
        // Any item that is not a CloseEvent fails this cast with ClassCastException.
        LifecycleStates.CloseEvent lifecycleState = (LifecycleStates.CloseEvent) item;
        Intrinsics.checkNotNullParameter(lifecycleState, "lifecycleState");

        // Clamped so that a decrement past zero leaves the counter at 0, not negative.
        if (this.pendingCount.decrementAndGet() < 0) {
            this.pendingCount.set(0);
        }
        this.stateManager.emit(new Event.Signal.Value<>(lifecycleState));
    }

    @Override
    public final void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // sneakyThrow always throws, so the outer throw is never reached; it only satisfies the
        // compiler.
        throw sneakyThrow(throwable);
    }

    @Override
    public final void onComplete() {
        this.stateManager.emit(Event.Signal.Done.INSTANCE);
    }

    // rethrows the throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
