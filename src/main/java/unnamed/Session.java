/*
 * Session backed by a WebSocket that can report its connection and reconnect.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Session extends SessionBase {

    @NotNull
    WebSocket getSocket();

    boolean isConnected();

    void reconnect();
}
