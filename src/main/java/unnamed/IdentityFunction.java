/*
 * Kotlin one-argument function that returns its argument unchanged. The shared INSTANCE can be
 * reused wherever an identity mapping is needed.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IdentityFunction extends Lambda<Object> implements Function1<Object, Object> {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        // The 1 passed to Lambda is the function's arity.
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return it;
    }
}
