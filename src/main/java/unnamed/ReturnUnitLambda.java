package unnamed;

/**
 * A shared stateless lambda that always yields Unit when invoked.
 */
public final class ReturnUnitLambda extends LambdaImpl implements Function0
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
