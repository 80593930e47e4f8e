/*
 * Creates instances by calling a stored method with the requested class and a fixed int argument,
 * once ensureInstantiable has run on that class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethodInvoker extends AbstractCoder {
    public final Method method;
    public final int paramValue;

    public ReflectiveMethodInvoker(Method method, int paramValue) {
        this.method = method;
        this.paramValue = paramValue;
    }

    @Override
    public final <T> T newInstanceOf(Class<T> clazz)
            throws IllegalAccessException, InvocationTargetException {
        ensureInstantiable(clazz);
        // The null receiver requires a static method; exceptions thrown inside it arrive wrapped
        // in InvocationTargetException.
        return (T) method.invoke(null, clazz, paramValue);
    }
}
