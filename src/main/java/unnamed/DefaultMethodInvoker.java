/*
 * Calls interface default methods on a dynamic proxy through a single instance chosen once, when
 * the class loads. The static block probes for java.util.Optional. If that class loads,
 * ModernDefaultInvoker is used: it builds a full-access MethodHandles.Lookup and calls the method
 * non-virtually with the proxy as receiver. Otherwise LegacyDefaultInvoker keeps the base
 * behavior, where isDefaultMethod returns false and invokeDefault throws
 * UnsupportedOperationException. Checking isDefaultMethod first avoids that exception on the
 * legacy path.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class DefaultMethodInvoker {
	public static final Lock2 lock = new Lock2();
	public static final DefaultMethodInvoker instance;

	public static final class ModernDefaultInvoker extends DefaultMethodInvoker {

		@Override
		public Object invokeDefault(Method method, 
								 Class<?> declaringClass, 
								 Object proxy, 
								 Object... args) throws Throwable {

			Intrinsics.checkNotNullParameter(method, "method");
			Intrinsics.checkNotNullParameter(declaringClass, "declaringClass");
			Intrinsics.checkNotNullParameter(proxy, "proxy");

			// The private Lookup constructor gives full access, so the default method can be called on the proxy
			Constructor<MethodHandles.Lookup> constructor =
			MethodHandles.Lookup.class.getDeclaredConstructor(
				new Class[] {Class.class, int.class});

			Intrinsics.checkNotNullExpressionValue(constructor, "constructor");
			constructor.setAccessible(true);
			// -1 has every bit set, so all access-mode flags of the new lookup are on for
			// declaringClass.
			MethodHandles.Lookup lookup = constructor.newInstance(declaringClass, -1);

			// unreflectSpecial avoids virtual dispatch through the proxy, which would send the
			// call back to its invocation handler. bindTo makes the proxy the receiver, and args
			// fill the remaining parameters.
			Object result = lookup.unreflectSpecial(method, declaringClass)
				.bindTo(proxy).invokeWithArguments(args);

			// A null result, as from a void method, is returned as it is.
			return result;
		}

		@Override
		public boolean isDefaultMethod(Method method) {
			Intrinsics.checkNotNullParameter(method, "method");
			return method.isDefault();
		}
	}

	public static final class LegacyDefaultInvoker extends DefaultMethodInvoker {
	}

	public static final class Lock2 {
	}

	static {
	DefaultMethodInvoker obj;

	try {
		// Optional first appears in Java 8, the release that added default methods, so loading it
		// serves as the version probe.
		Class.forName("java.util.Optional");
		obj = new ModernDefaultInvoker();
	} catch (ClassNotFoundException unused) {
		obj = new LegacyDefaultInvoker();
	}

	instance = obj;
	}

	public Object invokeDefault(
		Method method,
		Class<?> declaringClass,
		Object proxy,
		Object... args) throws Throwable {

		Intrinsics.checkNotNullParameter(method, "method");
		Intrinsics.checkNotNullParameter(declaringClass, "declaringClass");
		Intrinsics.checkNotNullParameter(proxy, "proxy");
		// On the base and legacy path, the null checks still run first, so a null argument fails
		// with the null-check error rather than UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	public boolean isDefaultMethod(Method method) {
		Intrinsics.checkNotNullParameter(method, "method");
		return false;
	}
}
