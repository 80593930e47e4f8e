/*
 * Holds the send-message state and publishes it as LiveData, changing it only through the base
 * class's updateStateInRepositoryThread. Each public action hands over a one-argument block that
 * fills in the Update it receives. Sending a client message sets a transform and an after step.
 * Sending a socket message sets a before step keyed by the message context and a transform that
 * also carries the caller's callback. Clear sets a fixed transform. The two repositories are kept
 * as fields.
 */
package unnamed;

import com.fensanix.sdk.model.pojo.message.ClientMessage;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendMessagePresenter extends AbstractStateHolder<SendMessageState> implements SendMessageContract {
    public final HistoryRepository historyRepository;
    public final ProfileRepository profileRepository;

    /**
     * Captures the message and the presenter at construction, so that both are on hand when the
     * base class invokes the block with an Update.
     */
    public static final class SendClientMessageBlock extends Lambda implements Function1 {
        public final ClientMessage $message;
        public final SendMessagePresenter this$0;

        public SendClientMessageBlock(ClientMessage messageClient, SendMessagePresenter sendMessagePresenter) {
            super(1);
            $message = messageClient;
            this$0 = sendMessagePresenter;
        }

        @Override
        public final Object invoke(Object o) {
            AbstractStateHolder.Update<SendMessageState> updateStateInRepositoryThread = (AbstractStateHolder.Update<SendMessageState>) o;
            // A null Update is rejected with an exception before any field is set.
            Intrinsics.checkNotNullParameter(updateStateInRepositoryThread, "$this$updateStateInRepositoryThread");
            updateStateInRepositoryThread.transform = new SocketOutMessageState($message);
            // Unlike the transform, the after step receives the presenter as well as the message.
            updateStateInRepositoryThread.after = new CacheRecordState(
                this$0,
                $message
            );
            return Unit.INSTANCE;
        }

    }

    public static final class SendSocketMessageBlock extends Lambda implements Function1 {
        public final SocketMessage $message;
        public final SendMessagePresenter this$0;
        public final Function1<CacheRecord, Unit> $callback;

        public SendSocketMessageBlock(SocketMessage socketMessage, SendMessagePresenter sendMessagePresenter,
                Function1<? super CacheRecord, Unit> callback) {
            super(1);
            $message = socketMessage;
            this$0 = sendMessagePresenter;
            $callback = (Function1<CacheRecord, Unit>) callback;
        }

        @Override
        public final Object invoke(Object o) {
            AbstractStateHolder.Update<SendMessageState> updateStateInRepositoryThread = (AbstractStateHolder.Update<SendMessageState>) o;
            Intrinsics.checkNotNullParameter(updateStateInRepositoryThread, "$this$updateStateInRepositoryThread");
            SocketMessage message = $message;
            // The context string serves as the id for both the before step and the transform, so
            // both refer to the same message.
            String id = message.getContext();
            updateStateInRepositoryThread.before = new MessageIdState(id);
            // The caller's callback travels inside the transform, together with the id, the
            // message and the presenter.
            updateStateInRepositoryThread.transform = new SocketMessageState(id, message, this$0, $callback);
            return Unit.INSTANCE;
        }

    }

    public static final class ClearBlock extends Lambda implements Function1 {
        /**
         * The block captures no state, so one shared instance serves every clear call.
         */
        public static final ClearBlock INSTANCE = new ClearBlock();

        public ClearBlock() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            AbstractStateHolder.Update<SendMessageState> updateState = (AbstractStateHolder.Update<SendMessageState>) o;
            Intrinsics.checkNotNullParameter(updateState, "$this$updateStateInRepositoryThread");
            updateState.transform = SocketRequestFileState.INSTANCE;
            return Unit.INSTANCE;
        }

    }

    public SendMessagePresenter(SchedulerProvider schedulers, ProfileRepository profileRepository, HistoryRepository historyRepository) {
        // The name SendMessage and a fresh SendMessageState go to the base. The null checks come
        // after super because Java requires the super call first.
        super(schedulers, "SendMessage", new SendMessageState());
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(historyRepository, "historyRepository");
        this.profileRepository = profileRepository;
        this.historyRepository = historyRepository;
    }

    @Override
    public final LiveData<SendMessageState> getState() {
        // stateStore belongs to the base class and is returned as it is.
        return stateStore;
    }

    @Override
    public final void sendSocketMessage(SocketMessage socketMessage, Function1<? super CacheRecord, Unit> sessionListener) {
        updateStateInRepositoryThread(0L, (Function1) new SendSocketMessageBlock(socketMessage, this, sessionListener));
    }

    @Override
    public final void sendClientMessage(ClientMessage messageClient) {
        updateStateInRepositoryThread(0L, (Function1) new SendClientMessageBlock(messageClient, this));
    }

    @Override
    public final void clear() {
        // Unlike the send methods, this goes through the $default helper, passing the shared
        // ClearBlock instead of a new block.
        AbstractStateHolder.updateStateInRepositoryThread$default(this, 0L, ClearBlock.INSTANCE, 1, null);
    }
}
