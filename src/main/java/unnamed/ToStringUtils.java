package unnamed;

/**
 * Ends the generated toString methods: appends the last value and the closing text, then returns
 * the whole string.
 */
public final class ToStringUtils {
    private ToStringUtils() {
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendEnd(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }
}
