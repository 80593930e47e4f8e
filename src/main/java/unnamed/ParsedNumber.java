/*
 * Parses a run of decimal digits within a string range into a non-negative value and records the
 * index where the run stopped.
 */
package unnamed;

public final class ParsedNumber {
    public long value;
    public int endIndex;

    public ParsedNumber(long value, int endIndex) {
        this.value = value;
        this.endIndex = endIndex;
    }

    /**
     * Example: parse("ab123x", 2, 6) gives value 123 and endIndex 5. Returns null for an empty
     * range, a non-digit at startIndex, or a value above Integer.MAX_VALUE; checking each step
     * keeps the long from overflowing.
     */
    public static ParsedNumber parse(String str, int startIndex, int endIndex) {
        long value;
        if (startIndex >= endIndex) {
            return null;
        }
        int idx;
        value = 0;
        for (idx = startIndex; idx < endIndex; idx++) {
            int c = str.charAt(idx);
            if (c < '0' || c > '9') {
                break;
            }
            int digit = c - '0';
            value = value * 10 + digit;
            if (value > Integer.MAX_VALUE) {
                return null;
            }
        }
        if (idx == startIndex) {
            return null;
        }
        // Found a token
        return new ParsedNumber(value ,idx);
    }
}
