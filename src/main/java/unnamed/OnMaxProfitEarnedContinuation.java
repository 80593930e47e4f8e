/*
 * Continuation for the suspend function RobotTrading.onMaxProfitEarned. u stores the resumed
 * result, sets the sign bit on label and calls RobotTrading.reportProfitEarned again, passing
 * itself as the continuation.
 */
package unnamed;

@f01(
   c = "com.common.feature.robot.api.robot.shared.RobotTrading",
   f = "RobotTrading.kt",
   l = {363},
   m = "onMaxProfitEarned"
)
public final class OnMaxProfitEarnedContinuation extends xr0 {
   public RobotTrading savedTrading;
   public Object result;
   public int label;
   public final RobotTrading trading;

   public OnMaxProfitEarnedContinuation(RobotTrading var1, Continuation2<? super OnMaxProfitEarnedContinuation> var2) {
      this.trading = var1;
      super((Continuation2)var2);
   }

   @Override
   public final Object u(Object var1) {
      this.result = var1;
      // The sign bit is set on top of the label, so the lower bits still record the point to
      // resume from.
      this.label |= Integer.MIN_VALUE;
      return RobotTrading.reportProfitEarned(this.trading, null, this);
   }
}
