/*
 * Exception subtype that passes the given throwable unchanged to BaseException's constructor.
 */
package unnamed;

public final class WrappedException extends BaseException {
    public WrappedException(Throwable th) {
        super(th);
    }
}
