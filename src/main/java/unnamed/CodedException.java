/*
 * Checked exception that carries an integer code alongside its message and optional cause.
 */
package unnamed;

public class CodedException extends Exception {
    public final int code;

    public CodedException(int _code, String str) {
        super(str);
        code = _code;
    }

    public CodedException(int _code, String str, Throwable th) {
        super(str, th);
        code = _code;
    }
}
