/*
 * A function reference that passes a continuation to goToPlatform on the bound SuccessLoginUseCase
 * receiver. This lets the suspend call be handed around as a one-argument function or coroutine
 * operation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GoToPlatformRef extends FunctionReferenceImpl implements Function1, CoroutineOperation {
   @Override
   public final Object invoke(final Object continuation) {
      return ((SuccessLoginUseCase)super.receiver).goToPlatform((Continuation)continuation);
   }

   public GoToPlatformRef(Object receiver) {
      // Arity 1, the owner class, the name and the JVM signature describe the referenced suspend
      // method.
      super(1, receiver, SuccessLoginUseCase.class, "goToPlatform", "goToPlatform(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
   }

   /**
    * As a step of a sign-in chain.
    */
   @Override
   public final Object invoke(Continuation continuation) {
      return ((SuccessLoginUseCase)super.receiver).goToPlatform(continuation);
   }
}
