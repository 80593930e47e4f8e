/*
 * Pairs a reflected method with its arguments, and toString renders them in the form
 * "pkg.Cls.name() [a, b]".
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {
    public final Method method;
    public final List<?> arguments;

    public MethodInvocation(Method method, List<?> list) {
        this.method = method;
        // unmodifiableList wraps rather than copies, so later changes to the caller's list still
        // show through, and a null list throws NullPointerException.
        this.arguments = Collections.unmodifiableList(list);
    }

    @Override
    public final String toString() {
        return String.format("%s.%s() %s", this.method.getDeclaringClass().getName(), this.method.getName(), this.arguments);
    }
}
