/*
 * Looks up the reflection methods used to read parameter names: getParameters on the member's
 * class and getName on java.lang.reflect.Parameter. Both are returned together as a MethodPair.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ParameterNameResolver {
    public static MethodPair cache;
    public static final ParameterNameResolver INSTANCE = new ParameterNameResolver();

    public final MethodPair getParameterInfo(Member member) throws ClassNotFoundException, NoSuchMethodException {
        Class<? extends Member> cls = member.getClass();
        Method parametersMethod;
        Method getNameMethod;
        try {
            // When the member's class has no public getParameters, both methods in the pair are
            // null, so callers must check before invoking either one.
            parametersMethod = cls.getMethod("getParameters");
        } catch (NoSuchMethodException e) {
            return new MethodPair(null, null);
        }
        // Parameter is loaded by name through the member class's loader rather than referenced
        // directly.
        Class<?> cls2 = ReflectionUtils.getClassLoader(cls).loadClass("java.lang.reflect.Parameter");
        getNameMethod = cls2.getMethod("getName");
        return new MethodPair(parametersMethod, getNameMethod);
    }

    public static final class MethodPair {
        public final Method getNameMethod;
        public final Method parametersMethod;

        /**
         * The first argument becomes parametersMethod and the second getNameMethod, the reverse of
         * the order the fields are declared in.
         */
        public MethodPair(Method method, Method method2) {
            this.parametersMethod = method;
            this.getNameMethod = method2;
        }
    }
}
