/*
 * When invoked, its argument is ignored. It records the current time for one key in the
 * repository's shared map and returns a TypingState built from every entry in that map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecordTimestampAction extends Lambda implements Function1 {
    public final TypingRepository store;
    public final long key;
    public final String tag;

    // Stores an entry for the key with the current time and returns a state built from all entries.
    @Override
    public final Object invoke(Object o) {
        // put replaces any earlier entry for the same key, so each key appears at most once in the
        // returned state.
        store.typingMap.put(key, new StateEntry(key, System.currentTimeMillis(), tag));
        Iterable iterable = store.typingMap.entrySet();
        // The list is sized from the collection's size, or from 10 when the iterable is not a
        // Collection.
        ArrayList<StateEntry> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            list.add((StateEntry) entry.getValue());
        }
        return new TypingState(list);
    }

    public RecordTimestampAction(TypingRepository store, long key, String tag) {
        super(1);
        this.store = store;
        this.key = key;
        this.tag = tag;
    }
}
