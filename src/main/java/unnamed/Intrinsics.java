/*
 * Runtime helpers for null checks, three-way comparison, null-safe equality and escaping bytes as
 * readable text. Every null check and throw helper builds its exception and then strips this
 * class's own frames with sanitizeStackTrace, so the trace starts at the caller. The parameter
 * message names the failing method by reading a fixed depth of the current stack.
 */
package unnamed;

import com.alvatra.bot.R;

import java.util.Arrays;

public final class Intrinsics {

    public static int compareLongs(long a, long b) {
        // Returns -1, 0 or 1 from comparisons instead of subtracting, since subtraction can
        // overflow: compareInts(Integer.MIN_VALUE, 1) gives -1, whereas MIN_VALUE - 1 wraps to a
        // positive number.
        return ((a) < (b) ? -1 : ((a) == (b) ? 0 : 1));
    }

    public static int compareInts(int a, int b) {
        return ((a) < (b) ? -1 : ((a) == (b) ? 0 : 1));
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise the first argument's equals decides, so argument order
        // matters when equals is not symmetric.
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitialized(String name) {
        String message = TripleConcat.concat("lateinit property ", name, " has not been initialized");
        UnexpectedStateException exception = new UnexpectedStateException(message);
        // Drops the frames of this class so the trace begins where the problem was hit.
        sanitizeStackTrace(exception, Intrinsics.class.getName());
        throw exception;
    }

    public static void throwNullValue() {
        NullValueException exception = new NullValueException();
        sanitizeStackTrace(exception, Intrinsics.class.getName());
        throw exception;
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            NullPointerException exception = new NullPointerException();
            sanitizeStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    public static void checkNotNullWithMessage(Object value, String message) {
        if (value == null) {
            NullPointerException exception = new NullPointerException(message);
            sanitizeStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    public static void checkNotNullWithName(Object value, String name) {
        if (value == null) {
            NullPointerException exception = new NullPointerException(StringConcat.concat(name, " must not be null"));
            sanitizeStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    public static void checkStateNotNull(Object value, String message) {
        if (value == null) {
            IllegalStateException exception = new IllegalStateException(StringConcat.concat(message, " must not be null"));
            sanitizeStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            NullPointerException exception = new NullPointerException(parameterNotNullMessage(paramName));
            sanitizeStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    public static void checkNotNullArgument(Object value, String paramName) {
        if (value == null) {
            IllegalArgumentException exception = new IllegalArgumentException(parameterNotNullMessage(paramName));
            sanitizeStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    public static String concatMessage(String start, Object end) {
        return Strings.concat(start, end);
    }

    public static String parameterNotNullMessage(String paramName) {
        // Reads the frame at fixed depth 4, so the method it names depends on how many calls sit
        // between this line and the checked method. Adding or removing a layer names a different
        // method, and a stack shallower than five frames throws ArrayIndexOutOfBoundsException.
        StackTraceElement element = Thread.currentThread().getStackTrace()[4];
        return "Parameter specified as non-null is null: method " + element.getClassName() + "." + element.getMethodName() + ", parameter " + paramName;
    }

    /**
     * Each named control character, the backslash and both quotes get a backslash escape, and
     * printable ASCII is copied unchanged. Every other byte becomes a backslash and three octal
     * digits.
     */
    public static String escapeBytes(ByteString byteString) {
        // Sized to the byte count, which is a lower bound, since each escape takes two to four
        // characters.
        final StringBuilder sb = new StringBuilder(byteString.size());

        for (int i = 0; i < byteString.size(); i++) {
            final byte b = byteString.byteAt(i);
            switch (b) {
                // Java does not recognize \a or \v, apparently.
                case 0x07:
                    sb.append("\\a");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case 0x0b:
                    sb.append("\\v");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\\'");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                default:
                    // Java bytes are signed, so values 0x80 to 0xFF are negative, fail this range
                    // test and are written in octal.
                    if (b >= 0x20 && b <= 0x7e) {
                        sb.append((char) b);
                    } else {
                        sb.append('\\');
                        // The masks keep only the needed bits of the sign-extended value: byte
                        // 0xC8 (-56) gives the digits 3, 1 and 0, written as \310, and byte 0x01
                        // gives \001.
                        sb.append((char) ('0' + ((b >>> 6) & 3)));
                        sb.append((char) ('0' + ((b >>> 3) & 7)));
                        sb.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Finds the last frame of the given class and keeps only the frames after it: for Intrinsics,
     * Intrinsics, Caller, Main the result is Caller, Main. With no match the index stays -1 and
     * the whole trace is kept.
     */
    public static Throwable sanitizeStackTrace(Throwable throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int size = stackTrace.length;
        int lastIntrinsic = -1;
        for (int i = 0; i < size; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        StackTraceElement[] newStackTrace = Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, size);
        throwable.setStackTrace(newStackTrace);
        return throwable;
    }

    public static int requirePositive(int n, String idString) {
        // Zero fails as well: requirePositive(0, "n") throws with the message n > 0 required but
        // it was 0.
        if (n <= 0)
            throw new IllegalArgumentException(idString + " > 0 required but it was " + n);

        return n;
    }
}
