/*
 * Checked exception carrying a message, optionally with the underlying exception as its cause.
 */
package unnamed;

public final class ValidationException2 extends Exception {
    public ValidationException2(String message) {
        super(message);
    }

    public ValidationException2(String message, Exception exception) {
        super(message, exception);
    }
}
