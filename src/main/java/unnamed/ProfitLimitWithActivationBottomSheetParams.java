/*
 * Holds the inputs of a bottom sheet: a coroutine scope, progress amount text, a value
 * interpolated into a fixed description string, and two click actions. All fields are final.
 * equals, hashCode and toString cover all six fields, so two instances match only when every field
 * matches, including the click lambdas.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import com.alvatra.bot.R;

public final class ProfitLimitWithActivationBottomSheetParams {
    public final CoroutineScope coroutineScope;

    /**
     * Not a constructor argument: it is always the same string resource, so it never differs
     * between instances.
     */
    public final int descriptionResId;

    public final String progressBarAmount;
    public final String descriptionInterpolatedValue;
    public final Function0<Unit> onLaterClick;
    public final Function0<Unit> onActivateClick;

    public ProfitLimitWithActivationBottomSheetParams(CoroutineScope coroutineScope, String progressBarAmount,
                                         String descriptionInterpolatedValue, Function0<Unit> onLaterClick,
                                         Function0<Unit> onActivateClick) {
        // Each checked argument throws at once when null, naming the offending parameter.
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(progressBarAmount, "progressBarAmount");
        Intrinsics.checkNotNullParameter(descriptionInterpolatedValue, "descriptionInterpolatedValue");
        Intrinsics.checkNotNullParameter(onLaterClick, "onLaterClick");
        this.coroutineScope = coroutineScope;
        this.progressBarAmount = progressBarAmount;
        this.descriptionResId = R.string.you_have_reached_profit_description;
        this.descriptionInterpolatedValue = descriptionInterpolatedValue;
        this.onLaterClick = onLaterClick;
        this.onActivateClick = onActivateClick;
    }

    /**
     * Standard chain with multiplier 31, in field order: scope, amount, resource id, interpolated
     * value, later click, activate click. The resource id is added as its plain int value.
     */
    public int hashCode() {
        return (((((((((this.coroutineScope.hashCode() * 31) + this.progressBarAmount.hashCode()) * 31)
                + this.descriptionResId) * 31) + this.descriptionInterpolatedValue.hashCode()) * 31)
                + this.onLaterClick.hashCode()) * 31) + this.onActivateClick.hashCode();
    }

    public String toString() {
        return "ProfitLimitWithActivationBottomSheetParams(coroutineScope=" + this.coroutineScope
                + ", progressBarAmount=" + this.progressBarAmount + ", descriptionResId=" + this.descriptionResId
                + ", descriptionInterpolatedValue=" + this.descriptionInterpolatedValue
                + ", onLaterClick=" + this.onLaterClick + ", onActivateClick="
                + this.onActivateClick + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfitLimitWithActivationBottomSheetParams)) {
            return false;
        }
        ProfitLimitWithActivationBottomSheetParams other = (ProfitLimitWithActivationBottomSheetParams) obj;
        // Fields are compared in the same order hashCode combines them, so instances that are
        // equal also hash equally.
        if (!Intrinsics.areEqual(this.coroutineScope, other.coroutineScope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressBarAmount, other.progressBarAmount)) {
            return false;
        }
        if (this.descriptionResId != other.descriptionResId) {
            return false;
        }

        if (!Intrinsics.areEqual(this.descriptionInterpolatedValue, other.descriptionInterpolatedValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onLaterClick, other.onLaterClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onActivateClick, other.onActivateClick)) {
            return false;
        }
        return true;
    }
}
