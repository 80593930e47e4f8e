/*
 * Kotlin function reference to SaveDataUseCase.saveNewToken, usable as a one-argument function or
 * as a CoroutineOperation step. Both invoke methods cast the stored receiver, pass the
 * Continuation through and return whatever the suspend call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SaveTokenFunction extends FunctionReferenceImpl implements Function1, CoroutineOperation {
    @Override
    public final Object invoke(Object p1) {
        return ((SaveDataUseCase)this.receiver).saveNewToken((Continuation)p1);
    }

    public SaveTokenFunction(final Object o) {
        super(1, o, SaveDataUseCase.class, "saveNewToken", "saveNewToken(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    /**
     * As a step of a sign-in chain.
     */
    @Override
    public final Object invoke(Continuation continuation) {
        return ((SaveDataUseCase)this.receiver).saveNewToken(continuation);
    }
}
