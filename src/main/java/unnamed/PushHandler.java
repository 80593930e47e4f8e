/*
 * Single-method callback that is given a push message to handle.
 */
package unnamed;

public interface PushHandler {
    void handle(final PushMessage pushMessage);
}
