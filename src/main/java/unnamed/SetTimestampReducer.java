package unnamed;

public final class SetTimestampReducer extends LambdaImpl implements ParamFunction {

   public final MessageHistoryStore owner;
   public final long timestamp;


   @Override
   public final Object reduce(Object state) {
      HistoryState state2 = (HistoryState)state;
      Intrinsics.f(state2, "state");
      Logger2.INSTANCE.setEnabled(false);
      AppPreferences preferences = this.owner.storage;
      long value = this.timestamp;
      preferences.timestampPreference.setValue(AppPreferences.properties[14], value);
      return HistoryState.copy(state2, null, false, this.timestamp, 1);
   }

   public SetTimestampReducer(MessageHistoryStore owner, long timestamp) {
      super(1);
      this.owner = owner;
      this.timestamp = timestamp;
   }
}
