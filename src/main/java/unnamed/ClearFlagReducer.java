package unnamed;

public final class ClearFlagReducer extends LambdaImpl implements ParamFunction {

   public final boolean enabled;


   @Override
   public final Object reduce(Object state) {
      Intrinsics.f((PaginationState)state, "state");
      boolean enabled = this.enabled;
      return new PaginationState(false, enabled);
   }

   public ClearFlagReducer(boolean enabled) {
      super(1);
      this.enabled = enabled;
   }
}
