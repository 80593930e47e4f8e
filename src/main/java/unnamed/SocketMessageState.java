package unnamed;

import com.fensanix.sdk.model.pojo.message.ClientMessage;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A message from the chat server under a context: the client message sent under that context (if
 * any) is confirmed and no longer waits, and the server's message goes to the history through the
 * callback.
 */
public final class SocketMessageState extends Lambda<SendMessageState> implements Function1<SendMessageState, SendMessageState> {
    public final String id;
    public final SocketMessage message;
    public final SendMessagePresenter presenter;
    public final Function1<CacheRecord, Unit> callback;

    public SocketMessageState(String id, SocketMessage message, SendMessagePresenter presenter, Function1<CacheRecord, Unit> callback) {
        super(1);
        this.id = id;
        this.message = message;
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public SendMessageState invoke(SendMessageState state) {
        List<ClientMessage> waiting = new ArrayList<>();
        for (ClientMessage clientMessage : state.getMessages()) {
            if (!id.equals(clientMessage.getContext())) waiting.add(clientMessage);
        }
        if (message.getId() != null) {
            callback.invoke(CacheRecord.of(message));
        }
        return waiting.size() == state.getMessages().size() ? state : new SendMessageState(waiting);
    }
}
