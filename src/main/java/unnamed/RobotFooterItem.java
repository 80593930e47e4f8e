/*
 * A value holding an icon resource, a description resource and a list of extra text resource ids,
 * with equality and hashing over all three.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RobotFooterItem {
    public final int iconRes;
    public final int descriptionRes;
    public final List<Integer> additionalTexts;

    public RobotFooterItem(int iconRes, int descriptionRes, List<Integer> additionalTexts) {
        Intrinsics.checkNotNullParameter(additionalTexts, "additionalTexts");
        this.iconRes = iconRes;
        this.descriptionRes = descriptionRes;
        // The list is stored as given, so later changes the caller makes to it show up in equals
        // and hashCode.
        this.additionalTexts = additionalTexts;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RobotFooterItem(iconRes=");
        sb.append(this.iconRes);
        sb.append(", descriptionRes=");
        sb.append(this.descriptionRes);
        sb.append(", additionalTexts=");
        return sb.append(this.additionalTexts).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RobotFooterItem)) {
            return false;
        }
        RobotFooterItem robotFooterItem = (RobotFooterItem) obj;
        if (this.iconRes != robotFooterItem.iconRes) {
            return false;
        }
        if (this.descriptionRes != robotFooterItem.descriptionRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalTexts, robotFooterItem.additionalTexts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier pattern: icon 1, description 2 and an empty list (hash 1)
        // give (1*31+2)*31+1 = 1024.
        return this.additionalTexts.hashCode() + (((this.iconRes * 31) + this.descriptionRes) * 31);
    }
}
