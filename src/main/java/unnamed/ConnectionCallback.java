package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * After a message is added: an agent's message sent after the history was last read makes the
 * history unread.
 */
public final class ConnectionCallback extends Lambda<Unit> implements Function1<HistoryState, Unit> {
    public final MessageHistoryStore store;
    public final CacheRecord message;

    public ConnectionCallback(MessageHistoryStore store, CacheRecord message) {
        super(1);
        this.store = store;
        this.message = message;
    }

    @Override
    public Unit invoke(HistoryState state) {
        if (!message.isFromClient() && message.timestamp > state.readAt && !state.unread) {
            store.updateStateInDispatchingThread(update -> {
                update.transform = current -> HistoryState.copy(current, null, true, 0L, 5);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
