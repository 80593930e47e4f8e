/*
 * Wraps a bound reference to AuthenticationService.authentication as a one-argument function,
 * casting its single argument to the continuation and forwarding it.
 */
package unnamed;

public final class AuthenticationFunction extends FunctionReference2 implements OneArgFunction {
	public AuthenticationFunction(Object receiver) {
		super(1, receiver, AuthenticationService.class, "authentication", "authentication(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
	}

	@Override
	public final Object invoke(Object o) {
		Continuation2 continuation = (Continuation2) o;
		return ((AuthenticationService) receiver).authentication(continuation);
	}
}
