/*
 * Kotlin no-argument function object whose invoke calls the stored $vmProducer function and then
 * returns Unit, discarding that function's own result.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CallbackInvoker2 extends Lambda implements Function0 {
   public final Function0<Unit> $vmProducer;

   public CallbackInvoker2() {
      super(0);
      this.$vmProducer = null;
   }

   @Override
   public final Object invoke() {
      this.$vmProducer.invoke();
      return Unit.INSTANCE;
   }
}
