/*
 * Function reference that calls initChat on the receiver given at construction whenever it is
 * invoked.
 */
package unnamed;

public final class InitChatReference extends FunctionReference2 implements Function1 {
    public InitChatReference(Object obj) {
        super(1, obj, ChatInitializer.class, "initChat", "initChat(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only cast here; initChat is called with no arguments.
        Continuation2 continuation = (Continuation2) obj;
        return ((ChatInitializer) this.receiver).initChat();
    }
}
