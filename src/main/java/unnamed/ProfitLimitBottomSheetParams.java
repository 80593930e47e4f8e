/*
 * Holds what a bottom sheet needs: two fixed string resource ids, the two values to interpolate
 * into them and a callback for the complete click. The resource ids are set by the constructor
 * rather than passed in, so two instances can differ only in the two strings and the callback.
 * equals, hashCode and toString cover all five fields.
 */
package unnamed;

import com.alvatra.bot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.alvatra.bot.R;

public final class ProfitLimitBottomSheetParams {
    public final int descriptionResId;
    public final String descriptionInterpolatedValue;
    public final Function0<Unit> onCompleteClick;
    public final int titleResId;
    public final String titleInterpolatedValue;

    /**
     * All three arguments must be non-null. The title and description resource ids are fixed here,
     * so every instance carries the same pair of ids.
     */
    public ProfitLimitBottomSheetParams(String titleInterpolatedValue, String descriptionInterpolatedValue, Function0<Unit> onCompleteClick) {
        Intrinsics.checkNotNullParameter(titleInterpolatedValue, "titleInterpolatedValue");
        Intrinsics.checkNotNullParameter(descriptionInterpolatedValue, "descriptionInterpolatedValue");
        Intrinsics.checkNotNullParameter(onCompleteClick, "onCompleteClick");
        this.titleResId = R.string.you_have_earned_text;
        this.titleInterpolatedValue = titleInterpolatedValue;
        this.descriptionResId = R.string.you_have_earned_description;
        this.descriptionInterpolatedValue = descriptionInterpolatedValue;
        this.onCompleteClick = onCompleteClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfitLimitBottomSheetParams)) {
            return false;
        }
        ProfitLimitBottomSheetParams profitLimitBottomSheetParams = (ProfitLimitBottomSheetParams) obj;
        // The callback takes part in equality. Two params with the same texts but different
        // callback objects are therefore unequal unless the callback's own equals says otherwise.
        return this.titleResId == profitLimitBottomSheetParams.titleResId && Intrinsics.areEqual(this.titleInterpolatedValue, profitLimitBottomSheetParams.titleInterpolatedValue) && this.descriptionResId == profitLimitBottomSheetParams.descriptionResId && Intrinsics.areEqual(this.descriptionInterpolatedValue, profitLimitBottomSheetParams.descriptionInterpolatedValue) && Intrinsics.areEqual(this.onCompleteClick, profitLimitBottomSheetParams.onCompleteClick);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier fold in the order titleResId, titleInterpolatedValue,
        // descriptionResId, descriptionInterpolatedValue, onCompleteClick, and the callback hash
        // is added last without a multiply. For example, a titleResId of t and a title hash of a
        // give (a + t * 31) * 31 before descriptionResId is added.
        return this.onCompleteClick.hashCode() + (this.descriptionInterpolatedValue.hashCode() + (((this.titleInterpolatedValue.hashCode() + this.titleResId * 31) * 31) + this.descriptionResId) * 31) * 31;
    }

    @Override
    public final String toString() {
        // The callback is printed through its own toString.
        StringBuilder sb = new StringBuilder("ProfitLimitBottomSheetParams(titleResId=");
        sb.append(this.titleResId);
        sb.append(", titleInterpolatedValue=");
        sb.append(this.titleInterpolatedValue);
        sb.append(", descriptionResId=");
        sb.append(this.descriptionResId);
        sb.append(", descriptionInterpolatedValue=");
        sb.append(this.descriptionInterpolatedValue);
        sb.append(", onCompleteClick=");
        sb.append(this.onCompleteClick);
        sb.append(')');
        return sb.toString();
    }
}
