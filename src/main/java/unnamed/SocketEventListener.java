package unnamed;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

/**
 * Callbacks for connecting, incoming messages and disconnecting; connect and disconnect also
 * receive a SocketMessageListener.
 */
public interface SocketEventListener {
    void onConnect(SocketMessageListener next);
    void onMessage(SocketMessage message);
    void onDisconnect(SocketMessageListener next);
}
