/*
 * Two-argument function that searches a char sequence for the first of a fixed set of delimiter
 * characters from a start index and returns the hit as an index and length pair.
 */
package unnamed;

public final class DelimiterIndexFinder extends Lambda implements Function2 {
    public final char[] $delimiters;
    public final boolean $ignoreCase;

    public DelimiterIndexFinder(char[] delimiters, boolean ignoreCase) {
        super(2);
        this.$delimiters = delimiters;
        this.$ignoreCase = ignoreCase;
    }

    @Override
    public final Object invoke(Object receiver, Object startIndexValue) {
        CharSequence charSequence = (CharSequence) receiver;
        int startIndex = ((Number) startIndexValue).intValue();
        Intrinsics.checkNotNullParameter(charSequence, "$this$$receiver");
        int index = StringsKt.indexOfAny(charSequence, this.$delimiters, startIndex, this.$ignoreCase);
        // No delimiter from the start index gives null; e.g. "a,b" with ',' from 0 gives (1, 1),
        // the length being 1 for any single-character delimiter.
        if (index < 0) {
            return null;
        }
        return new Pair<>(Integer.valueOf(index), 1);
    }
}
