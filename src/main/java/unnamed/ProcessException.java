/*
 * Exception extending BaseException, created with or without a message.
 */
package unnamed;

public final class ProcessException extends BaseException {
    public ProcessException() {
    }

    public ProcessException(String str) {
        super(str);
    }
}
