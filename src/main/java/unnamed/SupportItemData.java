/*
 * An immutable value for a support item: resource ids and lists for its title, description and
 * image, plus a click callback. toString, hashCode and equals all cover the same six fields in the
 * same order, so equal instances always hash equally. The two lists and the callback may be null,
 * and each of these methods handles that case.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SupportItemData {
    public final int titleResId;
    public final List<Integer> titleSpannable;
    public final int descriptionRes;
    public final List<String> descriptionResStrings;
    public final int imageResId;
    /**
     * Compared in equals through its own equals method, so two separately created callbacks may
     * count as different.
     */
    public final Function0<Unit> onActivateButtonClick;

    public SupportItemData(int titleResId, List<Integer> titleSpannable, int descriptionRes, List<String> descriptionResStrings, int imageResId, Function0<Unit> onActivateButtonClick) {
        this.titleResId = titleResId;
        this.titleSpannable = titleSpannable;
        this.descriptionRes = descriptionRes;
        this.descriptionResStrings = descriptionResStrings;
        this.imageResId = imageResId;
        this.onActivateButtonClick = onActivateButtonClick;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SupportItemData(titleResId=");
        sb.append(this.titleResId);
        sb.append(", titleSpannable=");
        sb.append(this.titleSpannable);
        sb.append(", descriptionRes=");
        sb.append(this.descriptionRes);
        sb.append(", descriptionResStrings=");
        sb.append(this.descriptionResStrings);
        sb.append(", imageResId=");
        sb.append(this.imageResId);
        sb.append(", onActivateButtonClick=");
        sb.append(this.onActivateButtonClick);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting a null list or
        // callback as 0. For example, titleResId 1 with every other field 0 or null gives 31^5 =
        // 28629151.
        int i = this.titleResId * 31;
        List<Integer> titleSpannable = this.titleSpannable;
        int i2 = (((i + (titleSpannable == null ? 0 : titleSpannable.hashCode())) * 31) + this.descriptionRes) * 31;
        List<String> descriptionResStrings = this.descriptionResStrings;
        int i3 = (((i2 + (descriptionResStrings == null ? 0 : descriptionResStrings.hashCode())) * 31) + this.imageResId) * 31;
        Function0<Unit> onActivateButtonClick = this.onActivateButtonClick;
        return i3 + (onActivateButtonClick != null ? onActivateButtonClick.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportItemData)) {
            return false;
        }
        SupportItemData supportItemData = (SupportItemData) obj;
        // Int fields are compared directly. The lists and the callback go through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
        return this.titleResId == supportItemData.titleResId && Intrinsics.areEqual(this.titleSpannable, supportItemData.titleSpannable) && this.descriptionRes == supportItemData.descriptionRes && Intrinsics.areEqual(this.descriptionResStrings, supportItemData.descriptionResStrings) && this.imageResId == supportItemData.imageResId && Intrinsics.areEqual(this.onActivateButtonClick, supportItemData.onActivateButtonClick);
    }
}
