/*
 * UI event carrying the earned amount and the profit limit as strings, plus a passive-button
 * callback. equals, hashCode and toString cover all three fields the way a Kotlin data class does.
 * toString labels the event ShowMaximumProfitWasReachedBottomSheetEvent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MaximumProfitReachedSheetEvent extends UiEvent {
    public final String earned;
    public final String profitLimit;
    public final Function0<Unit> passiveBtnCallback;

    public MaximumProfitReachedSheetEvent(String earned, String profitLimit) {
        super();
        // The callback is fixed here rather than passed in, so every instance holds the same
        // DefaultPassiveBtnCallback.INSTANCE. As a result, two events compare equal whenever their
        // earned and profitLimit values match.
        DefaultPassiveBtnCallback callback = DefaultPassiveBtnCallback.INSTANCE;
        Intrinsics.checkNotNullParameter(earned, "earned");
        Intrinsics.checkNotNullParameter(profitLimit, "profitLimit");
        this.earned = earned;
        this.profitLimit = profitLimit;
        this.passiveBtnCallback = callback;
    }

    public int hashCode() {
        // Combines the field hashes with a multiplier of 31, in the order earned, profitLimit,
        // callback; with hashes 1, 2 and 3 this gives (1*31+2)*31+3 = 1026.
        int result = this.earned.hashCode();
        return (((result * 31) + this.profitLimit.hashCode()) * 31) + this.passiveBtnCallback.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaximumProfitReachedSheetEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.earned, ((MaximumProfitReachedSheetEvent) other).earned)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profitLimit, ((MaximumProfitReachedSheetEvent) other).profitLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passiveBtnCallback, ((MaximumProfitReachedSheetEvent) other).passiveBtnCallback)) {
            return false;
        }
        return true;
    }

    public java.lang.String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("ShowMaximumProfitWasReachedBottomSheetEvent(earned=");
        builder.append(this.earned);
        builder.append(", profitLimit=");
        builder.append(this.profitLimit);
        builder.append(", passiveBtnCallback=");
        builder.append(this.passiveBtnCallback);
        builder.append(')');
        return builder.toString();
    }
}
