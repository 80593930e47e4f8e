/*
 * Coder whose current value comes from reflectively calling the stored method on the stored
 * receiver, with the stored class as the only argument.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodInvoker extends AbstractCoder {
	public final Method method;
	public final Object receiver;
	public final Class type;

	public MethodInvoker(Method method, Object receiver, Class type) {
		super();
		this.method = method;
		this.receiver = receiver;
		this.type = type;
	}

	@Override
	public final Object getCurrentValue() {
		try {
			// Any reflection failure, including InvocationTargetException, is rethrown as it is,
			// not wrapped.
			return this.method.invoke(this.receiver, new Object[]{this.type});
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public final String toString() {
		return this.type.getName();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
