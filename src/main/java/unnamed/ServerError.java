/*
 * Coded error built with code 7 and the given message.
 */
package unnamed;

public final class ServerError extends CodedError {
    public ServerError(SourceInfo message) {
        super(7, message);
        Checks.checkNotNullParameter(message, "message");
    }
}
