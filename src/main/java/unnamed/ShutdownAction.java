/*
 * No-argument function that calls the owner view model's onCloseClick and returns Unit.
 */
package unnamed;

public final class ShutdownAction extends LambdaImpl implements Function0 {
   public final TradingBotViewModel owner;

   public ShutdownAction(TradingBotViewModel owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      this.owner.onCloseClick();
      return Unit.INSTANCE;
   }
}
