/*
 * Coroutine body that restarts the main activity with a captured intent: it stops the web socket
 * service, starts the intent, then finishes the current activity. create and invoke each build a
 * fresh instance with the same activity and intent.
 */
package unnamed;

import android.content.Intent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.common.app.bot.view.MainActivity$restartActivity$1",
   f = "MainActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RestartActivityContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final MainActivity this$0;
   public final Intent $intent;

   public RestartActivityContinuation(MainActivity $receiver, Intent $intent, Continuation<? super RestartActivityContinuation> $completion) {
      super(2, (Continuation)$completion);
      this.this$0 = $receiver;
      this.$intent = $intent;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      // The service is stopped before the new activity starts, and finish comes last, after the
      // replacement has been launched.
      this.this$0.stopWebSocketService();
      this.this$0.startActivity(this.$intent);
      this.this$0.finish();
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
      return (Continuation<Unit>)(Continuation)(new RestartActivityContinuation(this.this$0, this.$intent, (Continuation)$completion));
   }

   @Override
   public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
      // Runs the body immediately on a new instance; nothing here suspends, so the restart is
      // complete before Unit is returned.
      RestartActivityContinuation continuation = new RestartActivityContinuation(this.this$0, this.$intent, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }
}
