/*
 * Immutable four-sided insets with value equality, converted to and from android.graphics Rect and
 * Insets. The of factory returns the shared EMPTY instance for all-zero values, and union,
 * fromRect and fromInsets all go through of. Every zero result from those factories is therefore
 * the same object.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;

public final class Insets2 {
    
    /**
     * The public constructor can still create other all-zero instances, so compare insets with
     * equals, not identity.
     */
    public static final Insets2 EMPTY = new Insets2(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets2(
            int left,
            int top,
            int right,
            int bottom
    ) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side; for example (1,5,0,0) and (3,2,0,0) give (3,5,0,0), and
     * two EMPTY inputs give EMPTY back.
     */
    public static Insets2 union(Insets2 a, Insets2 b) {
        return of(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom)
        );
    }

    public static Insets2 of(
            int left,
            int top,
            int right,
            int bottom
    ) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new Insets2(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so this exact-class check behaves the same as instanceof.
        if (o == null || getClass() != o.getClass()) return false;
        Insets2 insets = (Insets2) o;
        return bottom == insets.bottom &&
                left == insets.left &&
                right == insets.right &&
                top == insets.top;
    }

    @Override
    public final int hashCode() {
        // Example: (1,2,3,4) hashes as ((1*31+2)*31+3)*31+4 = 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder sb;
        sb = new StringBuilder()
                .append("Insets{left=")
                .append(left)
                .append(", top=")
                .append(top)
                .append(", right=")
                .append(right)
                .append(", bottom=")
                .append(bottom)
                .append('}');
        return sb.toString();
    }

    /**
     * Copies the rectangle's four edge coordinates directly as the four inset values.
     */
    public static Insets2 fromRect(Rect rect) {
        return of(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static Insets2 fromInsets(Insets in) {
        return of(
                in.left,
                in.top,
                in.right,
                in.bottom
        );
    }

    /**
     * Relies on the platform Insets class, which exists from API level 29.
     */
    public final Insets toPlatformInsets() {
        return InsetsHelper.of(left, top, right, bottom);
    }

    public static final class InsetsHelper {
        public static Insets of(
                int left,
                int top,
                int right,
                int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }

}
