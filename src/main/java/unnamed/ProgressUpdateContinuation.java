/*
 * Coroutine body that reports a progress value to the notification manager. The controller and the
 * progress are captured at construction, and create and invoke each build a fresh instance with
 * the same captures.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.common.bot.feature.trading.api.TradingNotificationController$startUpdatingProgress$4$1",
   f = "TradingNotificationController.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ProgressUpdateContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final TradingNotificationController this$0;
   public final int $progress;

   public ProgressUpdateContinuation(TradingNotificationController $receiver, int $progress, Continuation<? super ProgressUpdateContinuation> $completion) {
      super(2, (Continuation)$completion);
      this.this$0 = $receiver;
      this.$progress = $progress;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // A failed resumption is rethrown before any reporting.
      ResultKt.throwOnFailure($result);
      // The progress is boxed and passed as the fourth argument, with null for the first three.
      this.this$0.getNotificationManager().reportEvent(null, null, null, new Integer(this.$progress));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
      return (Continuation<Unit>)(Continuation)(new ProgressUpdateContinuation(this.this$0, this.$progress, (Continuation)$completion));
   }

   @Override
   public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
      // Runs the body at once on a new instance; nothing here suspends, so reporting is done
      // before Unit is returned.
      ProgressUpdateContinuation continuation = new ProgressUpdateContinuation(this.this$0, this.$progress, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }
}
