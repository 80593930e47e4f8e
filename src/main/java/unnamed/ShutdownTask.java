/*
 * A Kotlin zero-argument function object that, when invoked, runs the owner's callbacks and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShutdownTask extends Lambda<Unit> implements Function0<Unit> {
   public final RobotTrading owner;

   @Override
   public final Unit invoke() {
      this.owner.getCallbacks().run();
      return Unit.INSTANCE;
   }

   public ShutdownTask(RobotTrading owner) {
      // The 0 passed to Lambda is the function's arity.
      super(0);
      this.owner = owner;
   }
}
