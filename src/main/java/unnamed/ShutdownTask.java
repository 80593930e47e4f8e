package unnamed;

public final class ShutdownTask extends LambdaImpl implements Function0 {
   public final RobotTrading owner;

   @Override
   public final Object invoke() {
      // Runs the owner's callbacks, then returns Unit, since Function0 must return a value.
      this.owner.callbacks.run();
      return Unit.INSTANCE;
   }

   public ShutdownTask(RobotTrading owner) {
      super(0);
      this.owner = owner;
   }
}
