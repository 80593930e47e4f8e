/*
 * Adds suppressed exceptions through reflection and hands out a default platform strategy. The
 * nested holder looks up Throwable.addSuppressed(Throwable) once, and addSuppressed does nothing
 * when no such method was found.
 */
package unnamed;

import java.lang.reflect.Method;

public class ThrowableHelper {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Method method = SuppressedMethodHolder.addSuppressedMethod;
            if (method != null) {
                // Any exception from the reflective call, such as InvocationTargetException, is
                // rethrown as it is, without being wrapped.
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public PlatformStrategy getStrategy() {
        // Each call returns a new strategy instance.
        return new DefaultPlatformStrategy();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Its static initializer runs on first access to addSuppressedMethod, so the method scan
     * happens once per class loader.
     */
    public static final class SuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            Method[] methods = Throwable.class.getMethods();
            Method found = null;
            int count = methods.length;

            // Find addSuppressed(Throwable), if the runtime has it.
            for (int index = 0; index < count; ++index) {
                Method candidate = methods[index];
                // A match needs the name addSuppressed and exactly one parameter of type
                // Throwable; any other parameter count leaves the type null, so the candidate is
                // skipped.
                if (RuntimeChecks.areEqual(candidate.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = candidate.getParameterTypes();
                    Object parameterType = null;
                    if (parameterTypes.length == 1) {
                        parameterType = parameterTypes[0];
                    }
                    if (RuntimeChecks.areEqual(parameterType, Throwable.class)) {
                        found = candidate;
                        break;
                    }
                }
            }

            // Stays null when no match exists, which turns addSuppressed into a no-op.
            addSuppressedMethod = found;

            // Also scans for getSuppressed; the result is not used.
            for (int index = 0; index < count && !RuntimeChecks.areEqual(methods[index].getName(), "getSuppressed"); ++index) {
            }
        }
    }
}
