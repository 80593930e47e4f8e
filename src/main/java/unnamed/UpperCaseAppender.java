/*
 * Upper-cases the value in the given locale and appends it to the builder. It returns the
 * builder's whole contents, not just the appended text.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class UpperCaseAppender {
    public static String appendUpperCase(String value, Locale locale, String message, StringBuilder builder) {
        String upper = value.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upper, message);
        builder.append(upper);
        return builder.toString();
    }
}
