/*
 * Value holder for one instruction entry: two int values and an optional list of strings, with
 * equals, hashCode and toString defined over all three final fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InstructionItem {
    public final int title;
    public final int description;
    public final List<String> descriptionResStrings;

    public InstructionItem(int title, int description, List<String> descriptionResStrings) {
        this.title = title;
        this.description = description;
        this.descriptionResStrings = descriptionResStrings;
    }

    /**
     * Equal when it is the same instance, or another InstructionItem whose two ints match and
     * whose lists are both null or equal element by element.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InstructionItem) {
                if (this.title == ((InstructionItem) other).title) {
                    if (this.description == ((InstructionItem) other).description) {
                        if (Intrinsics.areEqual(this.descriptionResStrings, ((InstructionItem) other).descriptionResStrings)) {
                            return true;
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
        // Example: title 2, description 3 and a null list give (2*31+3)*31 = 2015, since a null
        // list adds 0.
        int result = (this.title * 31 + this.description) * 31;
        List<String> resStrings = this.descriptionResStrings;
        return result + (resStrings == null ? 0 : resStrings.hashCode());
    }

    @Override
    public final String toString() {
        return "InstructionItem(title=" + this.title + ", description=" + this.description
                + ", descriptionResStrings=" + this.descriptionResStrings + ')';
    }
}
