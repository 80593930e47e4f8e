/*
 * Holds the bet duration payout options together with whether auto selection is on, and defines
 * equality, hashing and text over both fields.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSelectionsState {
   public final List<PayoutInfo> betDurationSelections;
   public final boolean isAutoSelectionEnabled;

   public TimeSelectionsState(List<PayoutInfo> betDurationSelectionList, boolean isAutoSelectionEnabled) {
      Intrinsics.checkNotNullParameter(betDurationSelectionList, "betDurationSelectionList");
      this.betDurationSelections = betDurationSelectionList;
      this.isAutoSelectionEnabled = isAutoSelectionEnabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TimeSelectionsState)) {
         return false;
      } else {
         TimeSelectionsState state = (TimeSelectionsState)other;
         // Equal only when the lists are equal under List.equals, meaning the same elements in the
         // same order, and the flags match.
         return !Intrinsics.areEqual(this.betDurationSelections, state.betDurationSelections) ? false : this.isAutoSelectionEnabled == state.isAutoSelectionEnabled;
      }
   }

   @Override
   public final int hashCode() {
      // Example: a list hash of h gives 31h when auto selection is off and 31h+1 when it is on.
      return this.betDurationSelections.hashCode() * 31 + (this.isAutoSelectionEnabled ? 1 : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The text uses the label TimeSelections and the constructor's parameter name rather than
      // this class's name and field name.
      builder.append("TimeSelections(betDurationSelectionList=");
      builder.append(this.betDurationSelections);
      builder.append(", isAutoSelectionEnabled=");
      builder.append(this.isAutoSelectionEnabled);
      builder.append(')');
      return builder.toString();
   }
}
