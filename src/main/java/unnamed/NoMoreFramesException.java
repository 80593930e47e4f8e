/*
 * Error raised when the server sends no further WebSocket frame.
 */
package unnamed;

public final class NoMoreFramesException extends CodedException {
    public NoMoreFramesException() {
        super(48, "No more WebSocket frame from the server.");
    }
}
