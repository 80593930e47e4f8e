/*
 * Writes a line separator followed by two spaces per nesting level. The spaces come from a
 * prebuilt 32-character buffer, which is emitted in chunks for deeper levels. A shared instance
 * uses the system line separator, or a newline when that property cannot be read.
 */
package unnamed;

public final class IndentingPrettyPrinter extends PrettyPrinter.DefaultIndenter {
    public static final IndentingPrettyPrinter DEFAULT_LINEFEED_PRINTER;
    public final int indentWidth;
    public final char[] indentChars;
    public final String lineSeparator;

    static {
        String linefeed;
        try {
            linefeed = System.getProperty("line.separator");
        } catch (Throwable t) {
            linefeed = "\n";
        }
        DEFAULT_LINEFEED_PRINTER = new IndentingPrettyPrinter(linefeed);
    }

    public IndentingPrettyPrinter(String lineSeparator) {
        indentWidth = 2;
        // 16 levels of 2 characters give a 32-character buffer filled with spaces.
        indentChars = new char[indentWidth * 16];
        String indentation = "  ";
        int offset = 0;
        for (int i = 0; i < 16; i++) {
            indentation.getChars(0, indentWidth, indentChars, offset);
            offset += indentWidth;
        }
        this.lineSeparator = lineSeparator;
    }

    @Override
    public final void writeIndentation(JsonGenerator jsonGenerator, int indentationLevels) {
        jsonGenerator.writeRaw(lineSeparator);
        // A level of 0 or below writes only the separator.
        if (indentationLevels > 0) {
            int totalIndentationWidth = indentationLevels * indentWidth;
            // Writes whole 32-character chunks while more is needed. Level 20 needs 40 characters,
            // so one 32-character chunk is written and then 8 more; level 16 needs exactly 32 and
            // writes one chunk.
            while (totalIndentationWidth > indentChars.length) {
                jsonGenerator.writeRawChars(indentChars, indentChars.length);
                totalIndentationWidth -= indentChars.length;
            }
            jsonGenerator.writeRawChars(indentChars, totalIndentationWidth);
        }
    }
}
