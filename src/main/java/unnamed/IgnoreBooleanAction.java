/*
 * Shared no-op callback for boolean results. It unboxes the argument and returns Unit, so a null
 * argument throws.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IgnoreBooleanAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final IgnoreBooleanAction INSTANCE = new IgnoreBooleanAction();

    public IgnoreBooleanAction() {
        super(1);
    }

    @Override
    public final Unit invoke(Boolean bool) {
        bool.booleanValue();
        return Unit.INSTANCE;
    }
}
