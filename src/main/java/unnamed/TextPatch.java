/*
 * Immutable pair of a text fragment and an Operation. Equality covers both fields, and the string
 * form writes the text followed by the operation's symbol.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextPatch {
    public final String text;
    public final Operation operation;

    public TextPatch(String str, Operation operation) {
        this.text = str;
        this.operation = operation;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextPatch) {
                TextPatch textPatch = (TextPatch) obj;
                if (Intrinsics.areEqual(this.text, textPatch.text) && Intrinsics.areEqual(this.operation, textPatch.operation)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.text;
        int i = 0;
        // Null fields hash as 0, so the result is 31 times the text hash plus the operation hash;
        // for example, null text with a null operation gives 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Operation operation = this.operation;
        if (operation != null) {
            i = operation.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        // For example, text "ab" with ADD prints ab+.
        return this.text + this.operation.symbol;
    }

    public enum Operation {
        ADD('+'),
        REPLACE('-');

        public final char symbol;

        Operation(char symbol) {
            this.symbol = symbol;
        }
    }
}
