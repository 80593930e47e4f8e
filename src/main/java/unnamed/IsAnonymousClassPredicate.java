/*
 * One-argument predicate, shared as INSTANCE, that answers true when the given Class has an empty
 * simple name.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IsAnonymousClassPredicate extends Lambda implements Function1
{
	public static final IsAnonymousClassPredicate INSTANCE;
	
	static {
		INSTANCE = new IsAnonymousClassPredicate();
	}
	
	public IsAnonymousClassPredicate() {
		super(1);
	}
	
	@Override
	public final Object invoke(final Object o) {
		// The argument must be a Class: any other object throws ClassCastException, and null
		// throws NullPointerException.
		final String simpleName = ((Class<?>)o).getSimpleName();
		return simpleName.length() == 0;
	}
}
