/*
 * Shared no-argument function, held in INSTANCE, that yields the static descriptor of
 * JsonArraySerializer each time it is invoked.
 */
package unnamed;

public final class DefaultResultLambda extends LambdaImpl implements Function0
{
	public static final DefaultResultLambda INSTANCE;
	
	static {
		INSTANCE = new DefaultResultLambda();
	}
	
	public DefaultResultLambda() {
		super(0);
	}
	
	@Override
	public final Object invoke() {
		final JsonArraySerializer instance = JsonArraySerializer.INSTANCE;
		return JsonArraySerializer.descriptor;
	}
}
