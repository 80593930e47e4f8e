/*
 * Callback wrapper that reads the owner's current state on every call, so it runs whichever
 * callback is set at that moment, or does nothing when none is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda implements Function0 {
    public final ButtonController owner;

    @Override
    public final Object invoke() {
        Function0<Unit> callback = this.owner.getState().callback;
        if (callback != null) {
            callback.invoke();
        }

        return Unit.INSTANCE;
    }

    public CallbackInvoker(ButtonController owner) {
        super(0);
        this.owner = owner;
    }
}
