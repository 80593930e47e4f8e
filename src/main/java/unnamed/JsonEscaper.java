/*
 * Writes strings as JSON string literals. Two lookup tables are built once in a static block,
 * indexed by character code up to the backslash (92).
 */
package unnamed;

public final class JsonEscaper {
    /**
     * The entry is null for a character that passes through unchanged; otherwise it holds that
     * character's escape text.
     */
    public static final String[] escapeTable;
    /**
     * Marks the same positions as escapeTable with nonzero bytes; escapeInto reads only
     * escapeTable.
     */
    public static final byte[] escapeFlags;

    static {
        String[] table = new String[93];
        for (int i = 0; i < 32; ++i) {
            table[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        table[34] = "\\\"";
        table[92] = "\\\\";
        table[9] = "\\t";
        table[8] = "\\b";
        table[10] = "\\n";
        table[13] = "\\r";
        table[12] = "\\f";
        escapeTable = table;

        byte[] flags = new byte[93];
        for (int i = 0; i < 32; ++i) {
            flags[i] = 1;
        }
        flags[34] = 34;
        flags[92] = 92;
        flags[9] = 116;
        flags[8] = 98;
        flags[10] = 110;
        flags[13] = 114;
        flags[12] = 102;
        escapeFlags = flags;
    }

    // Appends value to builder as a quoted string, escaping characters found in escapeTable
    public static final void escapeInto(StringBuilder builder, String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        builder.append('"');

        int escapeStart = 0;
        int length = value.length();

        int i = 0;
        while (i < length) {
            int j = i + 1;
            char c = value.charAt(i);
            String[] table = escapeTable;
            // Characters from 93 up are outside the table and are copied unescaped.
            if (c < table.length && table[c] != null) {
                // Copies the unescaped run since the last escape, then the escape. For example,
                // a"b appends "a", then \", and the tail b is added after the loop.
                builder.append(value, escapeStart, i);
                builder.append(table[c]);
                escapeStart = j;
            }
            i = j;
        }

        // When nothing was escaped, the whole string is appended in one step; an empty value
        // yields "".
        if (escapeStart != 0) {
            builder.append(value, escapeStart, value.length());
        } else {
            builder.append(value);
        }

        builder.append('"');
    }

    public static final char hexDigit(int n) {
        // Only the low four bits count, so the callers' shifted values give one hex digit each, in
        // lowercase.
        n = n & 0xF;
        return (char) (n < 10 ? ('0' + n) : ('a' + n - 10));
    }
}
