/*
 * Growable slot pool guarded by its own monitor. acquire scans round-robin from nextIndex,
 * creating missing slots, until a slot's allocate accepts this pool; release lowers the in-use
 * count and resumes whatever continuations the slot's free returns. The in-use count can be
 * watched through a SubscriptionCount created on the first observeCount call and updated outside
 * the lock.
 */
package unnamed;

import java.util.Arrays;

public abstract class ObjectPool2<S extends PoolSlot<?>> {
    public S[] pool;
    public int inUse;
    public int nextIndex;
    public SubscriptionCount countFlow;

    public abstract S createItem();

    public abstract PoolSlot[] createArray();

    public final S acquire() {
        PoolSlot slot;
        SubscriptionCount counter;
        synchronized (this) {
            PoolSlot[] slots = this.pool;
            // The first array comes from createArray; once inUse reaches the array length it
            // doubles, e.g. 8 to 16, keeping existing slots at their indices.
            if (slots == null) {
                slots = createArray();
                this.pool = (S[]) slots;
            } else if (this.inUse >= slots.length) {
                Object[] copyOf = Arrays.copyOf(slots, slots.length * 2);
                Intrinsics.e(copyOf, "copyOf(this, newSize)");
                this.pool = (S[]) copyOf;
                slots = (PoolSlot[]) copyOf;
            }
            int index = this.nextIndex;
            do {
                slot = slots[index];
                if (slot == null) {
                    slot = createItem();
                    slots[index] = slot;
                }
                index++;
                if (index >= slots.length) {
                    index = 0;
                }
            } while (!slot.allocate(this));
            // The scan wraps past the end to 0; nextIndex is left just after the taken slot so the
            // next acquire starts there.
            this.nextIndex = index;
            this.inUse++;
            counter = this.countFlow;
        }
        if (counter != null) {
            counter.increment(1);
        }
        return (S) slot;
    }

    public final void release(S stream) {
        Continuation2[] continuations;
        SubscriptionCount counter;
        synchronized (this) {
            int remaining = this.inUse - 1;
            this.inUse = remaining;
            counter = this.countFlow;
            // With nothing in use, scanning restarts from index 0.
            if (remaining == 0) {
                this.nextIndex = 0;
            }
            continuations = stream.free(this);
        }
        int length = continuations.length;
        // Continuations returned by free are resumed with Unit after the lock is released, and
        // null entries are skipped.
        for (int index = 0; index < length; index++) {
            Continuation2 continuation = continuations[index];
            if (continuation != null) {
                continuation.render(Unit.INSTANCE);
            }
        }
        if (counter != null) {
            counter.increment(-1);
        }
    }

    public final ObservableState<Integer> observeCount() {
        SubscriptionCount counter;
        synchronized (this) {
            counter = this.countFlow;
            if (counter == null) {
                // The counter starts from the current inUse, so an observer created late still
                // sees the right count.
                counter = new SubscriptionCount(this.inUse);
                this.countFlow = counter;
            }
        }
        return counter;
    }
}
