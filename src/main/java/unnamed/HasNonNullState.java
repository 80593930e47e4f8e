/*
 * Shared predicate that casts its argument to PendingState and returns whether its message is
 * non-null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HasNonNullState extends Lambda implements Function1 {
    public static final HasNonNullState INSTANCE = new HasNonNullState();

    public HasNonNullState() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // An argument of any other type throws ClassCastException.
        PendingState state = (PendingState) o;
        return state.getMessage() != null;
    }
}
