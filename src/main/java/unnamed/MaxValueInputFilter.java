/*
 * Input filter that limits numeric text. It removes the fractional part of the inserted text. It
 * drops any insert while the field already starts with 0 or while the field's current value has
 * reached maxValue. Otherwise it returns the inserted text for the field to use.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.text.InputFilter;
import android.text.Spanned;

public final class MaxValueInputFilter implements InputFilter {
    public final long maxValue;

    // Bit 2 of defaultsMask selects the default maximum
    public MaxValueInputFilter(long maxValue, int defaultsMask) {
        // Example: any mask with value 2 set, such as 2 or 3, ignores the passed maxValue and uses
        // 999999999.
        this.maxValue = (defaultsMask & 2) != 0 ? 999999999L : maxValue;
    }

    /**
     * Empty text returns false, so an empty field never counts as zeros; "000" returns true and
     * "010" returns false.
     */
    public final boolean isAllZeros(CharSequence charSequence) {
        if (charSequence.length() == 0) {
            return false;
        }
        int length = charSequence.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                return true;
            }
            if (!(charSequence.charAt(i) == '0')) {
                return false;
            }
            i++;
        }
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean exceedsMax;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        String sourceText = source.subSequence(start, end).toString();
        String stringBuilder = sourceText;
        int length = stringBuilder.length();
        int index = 0;
        // Drop everything from the first decimal point on
        while (true) {
            if (index >= length) {
                break;
            }
            if (sourceText.charAt(index) == '.') {
                stringBuilder = sourceText.substring(0, index);
                Intrinsics.checkNotNullExpressionValue(stringBuilder, "this as java.lang.String…ing(startIndex, endIndex)");
                break;
            }
            index++;
        }
        // With both source and dest empty, the result is the already-empty trimmed text.
        if (!(source.length() > 0) && !(dest.length() > 0)) {
            return stringBuilder;
        }
        String destText = dest.toString();
        Intrinsics.checkNotNullParameter(destText, "<this>");
        // Text that is not a number, or that overflows a long, becomes null here and is treated as
        // 0.
        Long parsedValue = StringsKt.toLongOrNull(destText);
        long longValue = parsedValue != null ? parsedValue.longValue() : 0L;
        String stringValue = dest.toString();
        // While the field starts with "0" every change is replaced by empty text; deletions are
        // unaffected because their replacement is empty anyway.
        if (StringsKt.startsWith(stringValue, "0", false)) {
            return "";
        }
        boolean bothZeros = false;
        // The test uses the value before the insert: with maxValue 100 and dest "99", typing "9"
        // passes because 99 < 100, but once dest holds "100" any non-empty insert is dropped.
        if (longValue < this.maxValue || !(source.length() > 0)) {
            exceedsMax = false;
        } else {
            exceedsMax = true;
        }
        if (exceedsMax) {
            return "";
        }
        CharSequence input = stringBuilder;
        if (isAllZeros(input)) {
            CharSequence input2 = dest;
            if (isAllZeros(input2)) {
                bothZeros = true;
            }
        }
        if (bothZeros) {
            return "";
        }
        return input;
    }
}
