/*
 * Shared single-argument function that rejects a null argument, otherwise ignores it, and always
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnitFunction extends Lambda implements Function1 {
    public static final UnitFunction INSTANCE = new UnitFunction();

    @Override
    public final Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        return Unit.INSTANCE;
    }

    public UnitFunction() {
        // 1 is the arity passed to the Kotlin Lambda base.
        super(1);
    }
}
