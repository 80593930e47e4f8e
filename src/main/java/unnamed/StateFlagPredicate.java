package unnamed;

public final class StateFlagPredicate extends LambdaImpl implements ParamFunction {
   public final boolean expected;

   @Override
   public final Object convert(Object o) {
      PaginationState state = (PaginationState) o;
      Intrinsics.checkNotNullParameter(state, "state");
      // True when hasNextPage differs from expected. For example, expected true with no next page
      // gives true.
      return state.hasNextPage != this.expected;
   }

   public StateFlagPredicate(boolean expected) {
      super(1);
      this.expected = expected;
   }
}
