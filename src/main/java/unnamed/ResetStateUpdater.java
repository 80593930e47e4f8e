package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Empties the history: the cached messages go and nothing is unread.
 */
public final class ResetStateUpdater extends Lambda<HistoryState> implements Function1<HistoryState, HistoryState> {
    public final MessageHistoryStore store;

    public ResetStateUpdater(MessageHistoryStore store) {
        super(1);
        this.store = store;
    }

    @Override
    public HistoryState invoke(HistoryState state) {
        store.messagesCache.clear();
        return new HistoryState();
    }
}
