package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class SubscriptionRemover extends LambdaImpl implements ParamFunction {
    public final TypingRepository repository;
    public final long id;

    public SubscriptionRemover(TypingRepository typingRepository, long j) {
        super(1);
        this.repository = typingRepository;
        this.id = j;
    }

    @Override
    public final Object convert(Object obj) {
        // The incoming state is only null-checked; the new state is rebuilt from the map.
        Intrinsics.checkNotNullParameter((TypingState) obj, "state");
        // Removing first keeps this id out of the snapshot; an unknown id leaves the map
        // unchanged.
        this.repository.typings.remove(Long.valueOf(this.id));
        Iterable<Map.Entry> entrySet = this.repository.typings.entrySet();
        // The list is sized from the entry count, with 10 used only when the size cannot be known.
        ArrayList<Typing> arrayList = new ArrayList<Typing>(
                CollectionsKt.collectionSizeOrDefault(
                        (Iterable) entrySet,
                        10
                )
        );
        // Typings appear in the map's iteration order.
        for (Map.Entry entry : entrySet) {
            arrayList.add(
                (Typing) entry.getValue()
            );
        }
        return new TypingState(arrayList);
    }
}
