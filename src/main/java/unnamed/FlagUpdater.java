package unnamed;

public final class FlagUpdater extends LambdaImpl implements ParamFunction {
   public final boolean enabled;

   @Override
   public final Object invoke(Object value) {
      PaginationState state = (PaginationState) value;
      Intrinsics.f(state, "state");
      // Enabling keeps the first field from state and sets only the second; disabling resets both
      // fields to false.
      return this.enabled ? PaginationState.copy$default(state, false, this.enabled, 1) : new PaginationState(false, this.enabled);
   }

   public FlagUpdater(boolean enabled) {
      super(1);
      this.enabled = enabled;
   }
}
