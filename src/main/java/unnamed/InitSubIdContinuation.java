/*
 * Saved suspension state for App.initSubId: the App in L$0, the resume point in label and the last
 * result. invokeSuspend re-enters initSubId with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.common.app.bot.app.App",
   f = "App.kt",
   l = {226},
   m = "initSubId"
)
public final class InitSubIdContinuation extends ContinuationImpl {
   public App L$0;
   public int label;
   public Object result;
   public final App this$0;

   public InitSubIdContinuation(App $receiver, Continuation<? super InitSubIdContinuation> $completion) {
      super((Continuation)$completion);
      this.this$0 = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit in label signals a resumption rather than a first call.
      this.label |= Integer.MIN_VALUE;
      return App.initSubId(this.this$0, this);
   }
}
