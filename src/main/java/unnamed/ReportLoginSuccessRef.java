/*
 * Bound callable reference that forwards a continuation to reportLoginSuccess on its
 * AnalyticsUseCase receiver, usable both as a Function1 and as a CoroutineOperation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to AnalyticsUseCase.reportLoginSuccess.
public final class ReportLoginSuccessRef extends FunctionReferenceImpl implements Function1, CoroutineOperation {
   public ReportLoginSuccessRef(Object receiver) {
      // Arity 1 with the receiver bound; the name and JVM signature strings identify the target
      // for reflection and for reference equality.
      super(1, receiver, AnalyticsUseCase.class, "reportLoginSuccess", "reportLoginSuccess(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
   }

   @Override
   public final Object invoke(Object p1) {
      // The untyped overload casts its argument, so anything other than a Continuation throws
      // ClassCastException.
      Continuation continuation = (Continuation) p1;
      return ((AnalyticsUseCase)this.receiver).reportLoginSuccess(continuation);
   }

   /**
    * As a step of a sign-in chain.
    */
   @Override
   public final Object invoke(Continuation continuation) {
      return ((AnalyticsUseCase)this.receiver).reportLoginSuccess(continuation);
   }
}
