/*
 * Shared no-argument function, held in INSTANCE, that does nothing except return Unit, for places
 * that require a Function0.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReturnUnitLambda extends Lambda implements Function0
{
	public static final ReturnUnitLambda INSTANCE;
	
	static {
		INSTANCE = new ReturnUnitLambda();
	}
	
	public ReturnUnitLambda() {
		super(0);
	}
	
	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}
}
