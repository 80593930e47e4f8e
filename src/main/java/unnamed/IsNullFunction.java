/*
 * A one-argument function that returns Boolean true exactly when its argument is null. INSTANCE is
 * a shared instance.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IsNullFunction extends Lambda implements Function1 {
    public static final IsNullFunction INSTANCE = new IsNullFunction();

    public IsNullFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object name) {
        return name == null;
    }
}
