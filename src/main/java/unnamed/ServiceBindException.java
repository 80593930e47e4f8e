package unnamed;

/**
 * Exception thrown when binding to the service fails.
 */
public final class ServiceBindException extends RuntimeException {
    /**
     * Takes no arguments; the message is fixed and no cause is attached.
     */
    public ServiceBindException() {
        super("Failed to bind to the service.");
    }
}
