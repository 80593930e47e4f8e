/*
 * Value holder describing one tutorial page, with equals, hashCode and toString defined over all
 * six final fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialPageData {
    public final int index;
    public final boolean isLoopingAnimation;
    public final boolean isArrowShown;
    public final int iconRes;
    public final String title;
    public final String subtitle;

    public TutorialPageData(
        int index,
        boolean isLoopingAnimation,
        boolean isArrowShown,
        int iconRes,
        String title,
        String subtitle
    ) {
        this.index = index;
        this.isLoopingAnimation = isLoopingAnimation;
        this.isArrowShown = isArrowShown;
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when it is the same instance, or another TutorialPageData matching on all four
        // primitives and on both strings, where two null strings count as equal.
        if (this != other) {
            if (other instanceof TutorialPageData) {
                if (this.index == ((TutorialPageData) other).index) {
                    if (this.isLoopingAnimation == ((TutorialPageData) other).isLoopingAnimation) {
                        if (this.isArrowShown == ((TutorialPageData) other).isArrowShown) {
                            if (this.iconRes == ((TutorialPageData) other).iconRes) {
                                if (Intrinsics.areEqual(this.title, ((TutorialPageData) other).title)) {
                                    if (Intrinsics.areEqual(this.subtitle, ((TutorialPageData) other)
                                        .subtitle)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Example: index 1, both flags false, iconRes 2 and a null title give 961, then 923583,
        // then 28631073, and the subtitle's hash is added to that.
        int result = (this.index * 31 + (this.isLoopingAnimation ? 1 : 0)) * 31;
        result = ((result + (this.isArrowShown ? 1 : 0)) * 31 + this.iconRes) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        // A null title adds 0, but the subtitle's hashCode is called directly, so this requires a
        // non-null subtitle.
        return this.subtitle.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "TutorialPageData(index=" +
            this.index +
            ", isLoopingAnimation=" +
            this.isLoopingAnimation +
            ", isArrowShown=" +
            this.isArrowShown +
            ", iconRes=" +
            this.iconRes +
            ", title=" +
            this.title +
            ", subtitle=" +
            this.subtitle +
            ')';
    }
}
