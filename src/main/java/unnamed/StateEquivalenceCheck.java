/*
 * Two-argument function object that casts both arguments to Lifecycle.State and returns
 * LifecycleStates.isEquivalentTo for them; INSTANCE is the shared singleton.
 */
package unnamed;

public final class StateEquivalenceCheck extends FunctionReference2 implements BinaryFunction {
   public static final StateEquivalenceCheck INSTANCE = new StateEquivalenceCheck();

   @Override
   public final Object invoke(Object first, Object second) {
      Lifecycle.State p1 = (Lifecycle.State) first;
      Lifecycle.State p2 = (Lifecycle.State) second;
      Intrinsics.f(p1, "p1");
      Intrinsics.f(p2, "p2");
      return LifecycleStates.isEquivalentTo(p1, p2);
   }

   public StateEquivalenceCheck() {
      // Passes arity 2 plus the target's owner class, name and JVM signature, which describe the
      // referenced method.
      super(2, LifecycleStates.class, "isEquivalentTo", "isEquivalentTo(Lcom/tinder/scarlet/Lifecycle$State;Lcom/tinder/scarlet/Lifecycle$State;)Z", 1);
   }
}
