package unnamed;

public final class StateBeforeTimeCheck extends LambdaImpl implements ParamFunction {
   public final long threshold;

   @Override
   public final Object invoke(Object value) {
      HistoryState state = (HistoryState) value;
      Intrinsics.f(state, "state");
      // Strict comparison: with threshold 100, a state read at 100 gives false and one read at 99
      // gives true.
      return state.readAt < this.threshold;
   }

   public StateBeforeTimeCheck(long threshold) {
      super(1);
      this.threshold = threshold;
   }
}
