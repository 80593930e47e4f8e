/*
 * Reducer that writes the captured timestamp into the storage's history id property, then returns
 * a copy of the state carrying that timestamp.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetTimestampReducer extends Lambda<HistoryState> implements Function1<HistoryState, HistoryState> {

   public final MessageHistoryStore owner;
   public final long timestamp;


   @Override
   public final HistoryState invoke(HistoryState state) {
      HistoryState state2 = state;
      Intrinsics.checkNotNullParameter(state2, "state");
            SdkStorage preferences = this.owner.storage;
      long value = this.timestamp;
      // Each time the reducer runs, it persists the timestamp before building the new state.
      // Running it twice writes twice.
      preferences.historyIdDelegate.setValue(SdkStorage.delegatedProperties[14], value);
      return HistoryState.copy(state2, null, false, this.timestamp, 1);
   }

   public SetTimestampReducer(MessageHistoryStore owner, long timestamp) {
      super(1);
      this.owner = owner;
      this.timestamp = timestamp;
   }
}
