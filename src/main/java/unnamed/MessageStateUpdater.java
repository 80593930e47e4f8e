/*
 * A state-update function that stores the message in the store's cache under its id. It then
 * returns a copy of the incoming state whose message list is every record now in the cache.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MessageStateUpdater extends Lambda<HistoryState> implements Function1<HistoryState, HistoryState> {
    public final MessageHistoryStore store;
    public final CacheRecord message;

    @Override
    public final HistoryState invoke(HistoryState obj) {
        HistoryState state = obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // This write to the cache happens on every invocation, before the copy is made. An
        // existing id is overwritten, so the list holds at most one record per id.
        store.messagesCache.put(message.id, message);
        Iterable entrySet = store.messagesCache.entrySet();
        Intrinsics.checkNotNullExpressionValue(entrySet, "messagesCache.entries");
        // The list is presized to the cache size and filled in the order the cache's entrySet
        // iterates.
        Collection arrayList = new ArrayList(store.messagesCache.size());
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            arrayList.add((CacheRecord) ((Map.Entry) it.next()).getValue());
        }
        return HistoryState.copy(state, (List) arrayList, false, 0L, 6);
    }

    public MessageStateUpdater(MessageHistoryStore store, CacheRecord message) {
        super(1);
        this.store = store;
        this.message = message;
    }
}
