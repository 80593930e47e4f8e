/*
 * A one-argument function that ignores its argument and calls store.handle with the entry's value
 * only while store.registry still contains the entry's key.
 */
package unnamed;

public final class MessageHistoryStoreLambda extends Lambda implements Function1 {
    public final MessageHistoryStore store;
    public final HistoryEntry entry;

    @Override
    public final Object h(Object value) {
        if (store.registry.contains(entry.key)) {
            store.handle(entry.value);
        }
        return Unit.a;
    }

    public MessageHistoryStoreLambda(MessageHistoryStore store, HistoryEntry entry) {
        super(1);
        this.store = store;
        this.entry = entry;
    }
}
