/*
 * Base unchecked exception that subclasses build from either a message or a cause.
 */
package unnamed;

public abstract class AbstractAppException extends RuntimeException {

    public AbstractAppException(String message) {
        super(message);
    }

    public AbstractAppException(Throwable cause) {
        super(cause);
    }
}
