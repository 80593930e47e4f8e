/*
 * Suspend-lambda body that, when run, looks up the lock view in the captured MainActivity and
 * makes it visible. invoke builds a fresh instance from the captured NetworkManager and activity
 * and runs invokeSuspend at once; create makes the same copy for the coroutine machinery. The body
 * never suspends, so each run finishes in one call and yields Unit.
 */
package unnamed;

import android.view.View;

import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Coroutine body that makes the activity's lock view visible.
@DebugMetadata(
   c = "com.common.app.bot.services.NetworkManager$showLockView$2",
   f = "NetworkManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ShowLockViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainActivity $activity;
   public final NetworkManager this$0;

   @Override
   public final Object invokeSuspend(Object $result) {
      // Rethrows if the coroutine was resumed with a failure, before any view is touched.
      ResultKt.throwOnFailure($result);
      NetworkManager networkManager = this.this$0;
      MainActivity activity = this.$activity;
      // The manager is used only for this null check; a null NetworkManager throws here before the
      // lookup.
      Objects.requireNonNull(networkManager);
      View lockView = activity.findViewById(com.alvatra.bot.R.id.lock_view_with_progress);
      Intrinsics.checkNotNullExpressionValue(lockView, "getLockView(activity)");
      // 0 is View.VISIBLE.
      lockView.setVisibility(0);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
      return (Continuation<Unit>)(Continuation)(new ShowLockViewCoroutine(this.this$0, this.$activity, (Continuation) $completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 is ignored; only the continuation in p2 is carried into the new instance.
      ShowLockViewCoroutine coroutine = new ShowLockViewCoroutine(this.this$0, this.$activity, (Continuation) p2);
      Unit result = Unit.INSTANCE;
      coroutine.invokeSuspend(result);
      return result;
   }

   public ShowLockViewCoroutine(NetworkManager networkManager, MainActivity activity, Continuation<? super ShowLockViewCoroutine> completion) {
      super(2, (Continuation) completion);
      this.this$0 = networkManager;
      this.$activity = activity;
   }
}
