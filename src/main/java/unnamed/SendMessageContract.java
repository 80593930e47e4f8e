package unnamed;

import androidx.lifecycle.LiveData;

import com.fensanix.sdk.model.pojo.message.ClientMessage;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The client's messages on their way to the chat server: those sent and not yet confirmed, and the
 * confirmations (or the agents' messages) the server sends back.
 */
public interface SendMessageContract {
    LiveData<SendMessageState> getState();

    /**
     * Hands a message that came over the socket on; sessionListener receives its history record.
     */
    void sendSocketMessage(SocketMessage socketMessage, Function1<? super CacheRecord, Unit> sessionListener);

    void sendClientMessage(ClientMessage messageClient);

    void clear();
}
