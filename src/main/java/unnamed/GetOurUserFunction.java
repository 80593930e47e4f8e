package unnamed;

/**
 * Bound reference to getOurUser. The receiver must be a GetOurUserUseCase and the argument a
 * Continuation.
 */
public final class GetOurUserFunction extends FunctionReference2 implements Function1 {

    public GetOurUserFunction(Object receiver) {
        super(1, receiver, GetOurUserUseCase.class, "getOurUser", "getOurUser(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object object) {
        Continuation continuation = (Continuation) object;
        return ((GetOurUserUseCase) receiver).getOurUser(continuation);
    }
}
