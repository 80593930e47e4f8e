/*
 * Adapts a no-argument Function0 returning Unit into an arity-zero Lambda whose invoke runs the
 * wrapped action and then returns Unit.INSTANCE.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionAdapter extends Lambda implements Function0 {
    public final Function0<Unit> action;

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public ActionAdapter() {
        super(0);
        this.action = null;
    }
}
