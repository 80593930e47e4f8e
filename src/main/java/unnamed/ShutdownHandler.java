/*
 * Cancellation or completion handler that ignores the cause and unlocks the owner lock with value,
 * which the constructor always sets to null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShutdownHandler extends Lambda implements Function1 {
    public final LockHandle owner;
    public final Object value;

    @Override
    public final Object invoke(Object cause) {
        Throwable it = (Throwable)cause;
        this.owner.unlock(this.value);
        return Unit.INSTANCE;
    }

    public ShutdownHandler(LockHandle owner) {
        super(1);
        this.owner = owner;
        this.value = null;
    }
}
