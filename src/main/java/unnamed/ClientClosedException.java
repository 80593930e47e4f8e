/*
 * IllegalStateException with the fixed message "Client already closed", whose getCause always
 * returns null.
 */
package unnamed;

public final class ClientClosedException extends IllegalStateException {
    public final Throwable cause = null;

    public ClientClosedException() {
        super("Client already closed");
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
