/*
 * Predicate lambda over a message history store: each call answers whether the store's
 * messagesCache holds a non-null entry for the key captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CacheEntryFilter extends Lambda implements Function1 {
    public final MessageHistoryStore cache;
    public final long key;

    @Override
    public final Object invoke(Object obj) {
        HistoryState it = (HistoryState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        MessageHistoryStore messageHistoryStore = cache;
        // The HistoryState argument is only null-checked; it never affects the answer, so the same
        // key gives the same result for every element.
        return messageHistoryStore.messagesCache.get(key) != null;
    }

    public CacheEntryFilter(MessageHistoryStore messageHistoryStore, long j) {
        super(1);
        this.cache = messageHistoryStore;
        this.key = j;
    }
}
