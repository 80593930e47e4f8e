/*
 * One shared instance of a one-argument function that ignores its argument and always returns
 * Unit.INSTANCE.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IgnoreResultLambda extends Lambda implements Function1 {
    public static final IgnoreResultLambda INSTANCE = new IgnoreResultLambda();

    @Override
    public final Object invoke(Object it) {
        return Unit.INSTANCE;
    }

    public IgnoreResultLambda() {
        super(1);
    }
}
