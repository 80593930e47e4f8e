package unnamed;

/**
 * В данном файле находятся регулярные выражения.
 */
public final class SanitizerPatterns {

    /**
     * Выражение, которое определяет символы, не являющиеся буквами или цифрами.
     */
    public static final RegexPattern NON_ALPHANUMERIC = new RegexPattern("[^\\p{L}\\p{Digit}]");

}
