/*
 * Function over a TypingState that first drops the entry stored under key if it is stale, then
 * returns a new TypingState listing all entries still in the repository's typingMap. The incoming
 * state is only null-checked and otherwise unused, and the removal changes the shared map that
 * other callers see.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StaleEntryPruner extends Lambda
        implements Function1 {
    public final long key;

    public StaleEntryPruner(TypingRepository typingRepository, long l) {
        super(1);
        this.cache = typingRepository;
        this.key = l;
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((TypingState) object, "state");
        StateEntry entry = (StateEntry) this.cache.typingMap.get(this.key);
        // The age test is strict: an entry written 4900 ms ago is kept, while one written 4901 ms
        // ago is removed.
        if (entry != null && System.currentTimeMillis() - entry.timestamp > 4900L) {
            this.cache.typingMap.remove(Long.valueOf(this.key));
        }
        Iterable iterable = this.cache.typingMap.entrySet();
        // The entries are copied into a new list, so the returned state is not changed by later
        // edits to the map.
        ArrayList<StateEntry> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Map.Entry mapEntry : (Iterable<Map.Entry>) iterable) {
            arrayList.add((StateEntry) mapEntry.getValue());
        }
        return new TypingState(arrayList);
    }

    public final TypingRepository cache;
}
