/*
 * Builds a message from the exception's Kotlin simple class name followed by the given text.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

public final class ExceptionFormatter {
    public static String appendException(Exception exception, StringBuilder sb, String startingText) {
        sb.append(Reflection.getOrCreateKotlinClass(exception.getClass()).getSimpleName());
        sb.append(startingText);
        // The returned string is the whole builder's contents, including anything it held before
        // this call.
        return sb.toString();
    }
}
