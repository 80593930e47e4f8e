/*
 * Zero-argument Kotlin lambda that calls shutdown on its QuizViewModel and returns Unit, so the
 * shutdown can be passed as a Function0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShutdownAction2 extends Lambda<Unit> implements Function0<Unit> {
   public final QuizViewModel handler;

   @Override
   public final Unit invoke() {
      this.handler.shutdown();
      return Unit.INSTANCE;
   }

   public ShutdownAction2(QuizViewModel handler) {
      super(0);
      this.handler = handler;
   }
}
