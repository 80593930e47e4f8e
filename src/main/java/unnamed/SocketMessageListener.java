package unnamed;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

/**
 * Whatever writes to the chat socket (the socket service) while it is connected: it takes the
 * messages the chat sends, as models or as ready text.
 */
public interface SocketMessageListener {
    void onMessage(SocketMessage message);

    void onMessage(String message);
}
