package unnamed;

/**
 * Function reference to SaveDataUseCase.saveNewToken. The argument to h is the continuation.
 */
public final class SaveTokenFunction extends FunctionReference2 implements Function1 {
    @Override
    public final Object h(Object p1) {
        return ((SaveDataUseCase)this.receiver).saveNewToken((Continuation2)p1);
    }

    public SaveTokenFunction(final Object o) {
        super(1, o, SaveDataUseCase.class, "saveNewToken", "saveNewToken(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
}
