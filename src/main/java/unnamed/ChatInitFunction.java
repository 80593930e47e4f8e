/*
 * Function reference that adapts ChatInitializer.initChat to a one-argument function. It treats
 * the argument as the coroutine continuation, calls initChat on the bound receiver, and returns
 * its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChatInitFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return ((ChatInitializer) this.receiver).initChat(continuation);
    }

    public ChatInitFunction(Object obj) {
        super(1, obj, ChatInitializer.class, "initChat", "initChat(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
}
