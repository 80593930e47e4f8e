/*
 * A bound function reference to getOurUser on a GetOurUserUseCase receiver. Both invoke overloads
 * cast the receiver, forward the continuation and return whatever the suspend call returns, which
 * may be the suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OurUserFunction extends FunctionReferenceImpl implements Function1, CoroutineOperation {
   @Override
   public final Object invoke(Object completion) {
      Continuation continuation = (Continuation) completion;
      return ((GetOurUserUseCase) this.receiver).getOurUser(continuation);
   }

   /**
    * The receiver must be a GetOurUserUseCase, or each invoke fails with a ClassCastException.
    */
   public OurUserFunction(Object receiver) {
      super(1, receiver, GetOurUserUseCase.class, "getOurUser", "getOurUser(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
   }

   /**
    * As a step of a sign-in chain.
    */
   @Override
   public final Object invoke(Continuation continuation) {
      return ((GetOurUserUseCase) this.receiver).getOurUser(continuation);
   }
}
