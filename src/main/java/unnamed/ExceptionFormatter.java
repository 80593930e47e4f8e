package unnamed;

public final class ExceptionFormatter {
    public static String appendException(Exception exception, StringBuilder sb, String startingText) {
        sb.append(ClassNames.of(exception.getClass()).getSimpleName());
        sb.append(startingText);
        // Returns the whole builder content, including anything that was already in it.
        return sb.toString();
    }
}
