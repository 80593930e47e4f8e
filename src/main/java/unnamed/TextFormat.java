/*
 * Small string helpers: one joins three parts into a builder, the other names a numeric state.
 */
package unnamed;

public final class TextFormat {
    public static final StringBuilder concatenate(String prefix, TypeConstructor sb, String target) {
        return new StringBuilder().append(prefix).append((Object) sb).append(target);
    }

    public static final String stateToString(int stateCompletedCas) {
        if (stateCompletedCas == 1) {
            return "COMPLETED";
        }
        if (stateCompletedCas == 2) {
            return "CURRENT";
        }
        if (stateCompletedCas == 3) {
            return "PENDING";
        }
        // Values other than 1, 2 or 3 give the text "null", not a null reference; for example, 0
        // yields "null".
        return "null";
    }
}
