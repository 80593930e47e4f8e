/*
 * Value object that pairs a tab title with its position, with equality and hashing based on both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TabItem {
    public final int position;
    public final String title;

    public TabItem(String title, int position) {
        this.title = title;
        this.position = position;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderFactory.create("TabItem(title=");
        builder.append(this.title);
        builder.append(", position=");
        return StringBuilders.appendAndClose(builder, this.position, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabItem)) {
            return false;
        }
        TabItem other = (TabItem) obj;
        // The title is compared with a null-tolerant check, and the position by plain value.
        return Intrinsics.areEqual(this.title, other.title) && this.position == other.position;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as title hash times 31 plus position; for example, a title hash of
        // 10 at position 2 gives 312.
        return (this.title.hashCode() * 31) + this.position;
    }
}
