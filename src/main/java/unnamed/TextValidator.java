/*
 * Accepts text of 3 to 15 characters that contains no space.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextValidator implements TextRule
{
    @Override
    public final boolean isValid(final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        final int length = text.length();
        boolean lengthOk = false;
        // A length of 3 passes and 16 fails. Only the plain space character is checked, not tabs.
        if (3 <= length && length < 16) {
            lengthOk = true;
        }
        return lengthOk && !StringsKt.contains(text, " ", false);
    }
}
