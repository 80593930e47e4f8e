package unnamed;

import com.fensanix.sdk.model.pojo.message.ClientMessage;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Once a client message waits for its confirmation, it goes to the chat socket (the transmitter
 * holds it while no socket is connected). The server confirms it under the message's context.
 */
public final class CacheRecordState extends Lambda<Unit> implements Function1<SendMessageState, Unit> {
    public final SendMessagePresenter presenter;
    public final ClientMessage message;

    public CacheRecordState(SendMessagePresenter presenter, ClientMessage message) {
        super(1);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public Unit invoke(SendMessageState state) {
        ChatSdk.INSTANCE.getMessageTransmitter().onMessage(new SocketMessage(message.getType(), message.getData(), null,
                message.getContext(), null, presenter.profileRepository.getId(), null));
        return Unit.INSTANCE;
    }
}
