/*
 * Singleton callable for a declaration with no parameters, a void return type and no reflective
 * member; calling it always throws UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class NoCallable implements Callable2 {
    public static final NoCallable INSTANCE = new NoCallable();

    @Override
    public final List<Type> getParameterTypes() {
        return ChartStatus.EMPTY;
    }

    @Override
    public final Type getReturnType() {
        Class<Void> type = Void.TYPE;
        return type;
    }

    @Override
    public final Member getMember() {
        // Callers must handle a null member.
        return null;
    }

    @Override
    public final Object call(Object[] args) {
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }
}
