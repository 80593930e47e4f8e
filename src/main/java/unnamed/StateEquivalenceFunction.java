/*
 * Singleton two-argument function that casts both arguments to Lifecycle.State, rejects null
 * arguments, and returns the result of LifecycleStates.isEquivalentTo.
 */
package unnamed;

public final class StateEquivalenceFunction extends FunctionReference2 implements BinaryFunction {
   public static final StateEquivalenceFunction INSTANCE;

   @Override
   public final Object apply(Object first, Object second) {
      Lifecycle.State p1 = (Lifecycle.State) first;
      Lifecycle.State p2 = (Lifecycle.State) second;
      Intrinsics.checkNotNullParameter(p1, "p1");
      Intrinsics.checkNotNullParameter(p2, "p2");
      return LifecycleStates.isEquivalentTo(p1, p2);
   }

   static {
      StateEquivalenceFunction instance = new StateEquivalenceFunction();
      INSTANCE = instance;
   }

   public StateEquivalenceFunction() {
      // Passes the arity of 2, the owning class, the target name and the JVM signature of the
      // referenced method.
      super(2, LifecycleStates.class, "isEquivalentTo", "isEquivalentTo(Lcom/tinder/scarlet/Lifecycle$State;Lcom/tinder/scarlet/Lifecycle$State;)Z", 1);
   }
}
