/*
 * Immutable error record: the id and name go to IdNamePair, and the error code, timestamp, message
 * and details are set once in the constructor.
 */
package unnamed;

public final class ApiErrorException extends IdNamePair {
    public final String details;
    public final int errorCode;
    public final String message;
    public final long timestamp;

    public ApiErrorException(int id, String name, int errorCode, long timestamp, String message, String details) {
        super(id, name);
        this.errorCode = errorCode;
        this.timestamp = timestamp;
        this.message = message;
        this.details = details;
    }
}
