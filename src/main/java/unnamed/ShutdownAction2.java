package unnamed;

/**
 * Callback that shuts down the view model and returns Unit.
 */
public final class ShutdownAction2 extends LambdaImpl implements Function0 {
   public final QuizViewModel handler;

   @Override
   public final Object invoke() {
      this.handler.shutdown();
      return Unit.INSTANCE;
   }

   public ShutdownAction2(QuizViewModel handler) {
      super(0);
      this.handler = handler;
   }
}
