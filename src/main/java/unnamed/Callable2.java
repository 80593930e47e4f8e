/*
 * Wraps a reflective member as something that can be called with an array of arguments and reports
 * its return and parameter types. CallableChecks rejects an argument array of the wrong length
 * before a call.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface Callable2<M extends Member> {

    M getMember();

    Type getReturnType();

    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    List<Type> getParameterTypes();

    final class CallableChecks {
        public static <M extends Member> void checkArgumentCount(Callable2<? extends M> callable, Object[] args) {
            Intrinsics.checkNotNullParameter(args, "args");
            // The count from MiscUtils.getMemberCount must equal args.length; e.g. 2 expected and
            // 3 given throws IllegalArgumentException.
            if (MiscUtils.getMemberCount(callable) != args.length) {
                throw new IllegalArgumentException("Callable expects " + MiscUtils.getMemberCount(callable) + " arguments, but " + args.length + " were provided.");
            }
        }
    }
}
