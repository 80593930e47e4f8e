/*
 * Wraps a possibly null Function1 so that a Boolean argument is forwarded only when a callback
 * exists; either way, Unit is returned.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NullableCallbackLambda extends Lambda implements Function1 {
    public final Function1 callback;

    public NullableCallbackLambda(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object value) {
        // A null argument fails here on unboxing.
        boolean result = (Boolean) value;
        final Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(result);
        }
        return Unit.INSTANCE;
    }

}
