/*
 * Stateless update, shared through INSTANCE, that sets the holder's state to
 * DefaultStateProvider.INSTANCE without any effect; ChatStateStore.clear runs it on the repository
 * thread.
 */
package unnamed;

public final class ResetStateUpdate extends n23 implements c02 {
   public static final ResetStateUpdate INSTANCE = new ResetStateUpdate();

   public ResetStateUpdate() {
      super(1);
   }

   @Override
   public final Object h(Object var1) {
      AbstractStateHolder.Update var2 = (AbstractStateHolder.Update)var1;
      gi5.f(var2, "$this$updateStateInRepositoryThread");
      var2.state = DefaultStateProvider.INSTANCE;
      return po6.a;
   }
}
