package unnamed;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

/**
 * Handles one kind of message that comes in over the chat socket (the socket service picks the
 * handler by the message's name).
 */
public interface SocketMessageDelegate {
    void handle(SocketMessage socketMessage);
}
