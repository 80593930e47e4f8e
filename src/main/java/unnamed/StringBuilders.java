package unnamed;

/**
 * Helpers of the generated toString methods: start a builder with a prefix, or append the last value
 * and the closing text and return the whole string.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder startWith(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return appendAndBuild(sb, value, end);
    }

    public static String appendClosing(StringBuilder sb, Object value, char end) {
        return appendAndBuild(sb, value, end);
    }

    public static String finish(StringBuilder sb, Object value, char end) {
        return appendAndBuild(sb, value, end);
    }

    public static String finish(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
