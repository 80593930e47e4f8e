/*
 * Exception carrying a message, passed to AppException with the fixed value 1.
 */
package unnamed;

public final class ValidationException extends AppException {
    
    public ValidationException(String message) {
        super(message, 1);
        Intrinsics.f(message, "message");
    }
    
}
