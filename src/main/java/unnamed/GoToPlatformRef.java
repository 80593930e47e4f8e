package unnamed;

/**
 * Bound function reference to SuccessLoginUseCase.goToPlatform, which takes one argument: the
 * continuation.
 */
public final class GoToPlatformRef extends FunctionReference2 implements SingleArgFunction {
   @Override
   public final Object invoke(final Object continuation) {
      // The receiver must be a SuccessLoginUseCase or this cast throws.
      return ((SuccessLoginUseCase)super.receiver).goToPlatform((Continuation2)continuation);
   }

   public GoToPlatformRef(Object receiver) {
      super(1, receiver, SuccessLoginUseCase.class, "goToPlatform", "goToPlatform(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
   }
}
