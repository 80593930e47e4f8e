package unnamed;

/**
 * Wraps GetOurUserUseCase.getOurUser as a one-argument function taking the continuation. The
 * receiver must be a GetOurUserUseCase, or invoke throws ClassCastException.
 */
public final class OurUserFunction extends FunctionReference implements Function1 {
   @Override
   public final Object invoke(Object completion) {
      Continuation2 continuation = (Continuation2) completion;
      return ((GetOurUserUseCase) this.receiver).getOurUser(continuation);
   }

   public OurUserFunction(Object receiver) {
      super(1, receiver, GetOurUserUseCase.class, "getOurUser", "getOurUser(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
   }
}
