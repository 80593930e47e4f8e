package unnamed;

public final class StringUtils {
    /**
     * Null arguments are appended as the text "null" rather than throwing.
     */
    public static String concat(String str1, String str2, String str3) {
        return str1 + str2 + str3;
    }
}
