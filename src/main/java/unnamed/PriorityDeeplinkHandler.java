/*
 * Deeplink step with a fixed priority of 9 that only notifies its callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PriorityDeeplinkHandler implements DeeplinkExecutor {

    public final DeeplinkCallbacks callbacks;

    public final int priority;

    public PriorityDeeplinkHandler(DeeplinkCallbacks deeplinkCallbacks) {
        Intrinsics.checkNotNullParameter(deeplinkCallbacks, "deeplinkManagerCallbacks");
        this.callbacks = deeplinkCallbacks;
        this.priority = 9;
    }

    /**
     * The incoming object is ignored; the callback runs directly, and the call always returns Unit
     * without suspending.
     */
    @Override
    public final Object execute(Object object, Continuation continuation) {
        this.callbacks.onDeeplink();
        return Unit.INSTANCE;
    }

    @Override
    public final int getKey() {
        // The priority also serves as the key.
        return getPriority();
    }

    public final int getPriority() {
        return this.priority;
    }
}
