/*
 * Function that drops one id's entry from the repository's typing map and returns a new
 * TypingState listing the values that remain. The incoming state is only null-checked; the result
 * is rebuilt from the map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionRemover extends Lambda implements Function1 {
    public final TypingRepository repository;
    public final long id;

    public SubscriptionRemover(TypingRepository typingRepository, long j) {
        super(1);
        this.repository = typingRepository;
        this.id = j;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TypingState) obj, "state");
        // The removal changes the repository's shared map itself, so it persists beyond this call
        // and is done before the snapshot is taken.
        this.repository.typingMap.remove(Long.valueOf(this.id));
        Iterable<Map.Entry> entrySet = this.repository.typingMap.entrySet();
        // collectionSizeOrDefault presizes the list to the entry set's size, using 10 only for a
        // non-Collection.
        ArrayList<StateEntry> arrayList = new ArrayList<StateEntry>(
                CollectionsKt.collectionSizeOrDefault(
                        (Iterable) entrySet,
                        10
                )
        );
        // The list follows the map's iteration order.
        for (Map.Entry entry : entrySet) {
            arrayList.add(
                (StateEntry) entry.getValue()
            );
        }
        return new TypingState(arrayList);
    }
}
