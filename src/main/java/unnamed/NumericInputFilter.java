/*
 * Input filter that accepts only whole-number digits: inserted text is cut at its first '.', and
 * whatever remains is rejected if it holds any non-digit.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

import android.text.InputFilter;
import android.text.Spanned;

public final class NumericInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int i, int i2, Spanned dest, int i3, int i4) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        int length = source.length();
        int index = 0;
        CharSequence subSequence;
        // Keep only the part before the first '.'
        while (true) {
            if (index < length) {
                // For example, the source "12.5" stops at index 2 and keeps "12", while "abc" has
                // no dot, is kept whole and is then rejected below.
                if (!(source.charAt(index) != '.')) {
                    subSequence = source.subSequence(0, index);
                    break;
                }
                index++;
            } else {
                subSequence = source.subSequence(0, source.length());
                break;
            }
        }
        String text = subSequence == null ? null : subSequence.toString();
        if (text == null) {
            text = "";
        }
        for (int k = 0; k < text.length(); k++) {
            if (!Character.isDigit(text.charAt(k))) {
                // Returning an empty string blocks the whole insertion.
                return "";
            }
        }
        // A digits-only result replaces the typed text; it is empty when the source starts with
        // '.'.
        return text;
    }
}
