/*
 * Wraps getOurUser on a GetOurUserUseCase receiver as a one-argument function whose only argument
 * is the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GetOurUserFunction extends FunctionReferenceImpl implements Function1, CoroutineOperation {

    public GetOurUserFunction(Object receiver) {
        super(1, receiver, GetOurUserUseCase.class, "getOurUser", "getOurUser(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object object) {
        // The untyped entry point needs a Continuation or the cast throws; both entry points reach
        // the same method.
        Continuation continuation = (Continuation) object;
        return ((GetOurUserUseCase) receiver).getOurUser(continuation);
    }

    /**
     * As a step of a sign-in chain.
     */
    @Override
    public final Object invoke(Continuation continuation) {
        return ((GetOurUserUseCase) receiver).getOurUser(continuation);
    }
}
