package unnamed;

import com.fensanix.sdk.model.pojo.message.ClientMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A client message joins the messages that wait for the chat server's confirmation.
 */
public final class SocketOutMessageState extends Lambda<SendMessageState> implements Function1<SendMessageState, SendMessageState> {
    public final ClientMessage message;

    public SocketOutMessageState(ClientMessage message) {
        super(1);
        this.message = message;
    }

    @Override
    public SendMessageState invoke(SendMessageState state) {
        List<ClientMessage> messages = new ArrayList<>(state.getMessages());
        messages.add(message);
        return new SendMessageState(messages);
    }
}
