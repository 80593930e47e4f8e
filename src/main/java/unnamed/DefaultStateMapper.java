/*
 * A function that maps any PaginationState to a new PaginationState(false, false). It ignores
 * every part of its input except the null check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultStateMapper extends Lambda implements Function1 {
    public static final DefaultStateMapper INSTANCE = new DefaultStateMapper();

    public DefaultStateMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null input throws. A non-PaginationState input fails the cast.
        Intrinsics.checkNotNullParameter((PaginationState) obj, "it");
        return new PaginationState(false, false);
    }
}
