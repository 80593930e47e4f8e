package unnamed;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

/**
 * Takes the chat's messages (those with a text and a context) as they come over the socket.
 */
public interface MessageListener {
    void onMessage(SocketMessage socketMessage);
}
