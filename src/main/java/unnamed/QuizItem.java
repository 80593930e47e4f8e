/*
 * One quiz answer with display text, icon, selection flag, right-icon flag, a type code and a
 * separate analytics text, with value equality over all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QuizItem {
    public final String text;
    public final int iconRes;
    /**
     * The only mutable field; since it takes part in equals and hashCode, toggling it changes the
     * item's hash.
     */
    public boolean isSelected;
    public final boolean shouldShowRightIcon;
    public final int type;
    public final String amplitudeText;

    public QuizItem(String text, int iconRes, String amplitudeText) {
        // Defaults to no right icon and type 1.
        this(text, iconRes, false, 1, amplitudeText);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderFactory.create("QuizItem(text=").append(this.text).append(", iconRes=").append(this.iconRes).append(", isSelected=").append(this.isSelected).append(", shouldShowRightIcon=").append(this.shouldShowRightIcon).append(", type=").append(this.type).append(", amplitudeText=");
        return StringFormatter.appendAndBuild(builder, this.amplitudeText, ')');
    }

    public QuizItem(String text, int iconRes, boolean shouldShowRightIcon, int type, String amplitudeText) {
        // A type of 0 is rejected with NullPointerException, so every valid item has a non-zero
        // type.
        if (type == 0) throw new NullPointerException("type");
        this.text = text;
        this.iconRes = iconRes;
        this.isSelected = false;
        this.shouldShowRightIcon = shouldShowRightIcon;
        this.type = type;
        this.amplitudeText = amplitudeText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizItem)) {
            return false;
        }
        QuizItem quizItem = (QuizItem) obj;
        // Text and analytics text are compared null-safely here, although hashCode dereferences
        // both.
        if (!Intrinsics.areEqual(this.text, quizItem.text)) {
            return false;
        }
        if (this.iconRes != quizItem.iconRes) {
            return false;
        }
        if (this.isSelected != quizItem.isSelected) {
            return false;
        }
        if (this.shouldShowRightIcon != quizItem.shouldShowRightIcon) {
            return false;
        }
        if (this.type != quizItem.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amplitudeText, quizItem.amplitudeText)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = ((this.text.hashCode() * 31) + this.iconRes) * 31;
        int selected = this.isSelected ? 1 : 0;
        int result = (hashCode + selected) * 31;
        int showRightIcon = this.shouldShowRightIcon ? 1 : 0;
        // Combines fields in declaration order with multiplier 31, matching the fields compared in
        // equals.
        return this.amplitudeText.hashCode() + ((this.type + ((result + showRightIcon) * 31)) * 31);
    }
}
