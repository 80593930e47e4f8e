package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards the click to the wrapped callback, then returns Unit.
 */
public final class RobotStartErrorCallback extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }

    public RobotStartErrorCallback(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }
}
