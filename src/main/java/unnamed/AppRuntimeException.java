/*
 * An unchecked exception that passes a message, a cause or both straight to RuntimeException.
 */
package unnamed;

public class AppRuntimeException extends RuntimeException {

    public AppRuntimeException(String str) {
        super(str);
    }

    public AppRuntimeException(Throwable th) {
        super(th);
    }

    public AppRuntimeException(String str, Throwable th) {
        super(str, th);
    }
}
