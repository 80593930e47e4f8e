/*
 * A map from int keys to values, kept as two parallel arrays sorted by key and searched with
 * binary search. A slot that holds DELETED is dead: get skips it, insert can reuse it, and compact
 * removes such slots. Index-based reads (size, keyAt, valueAt) compact first, so indices count
 * only live entries. put appends in constant time when keys come in ascending order and otherwise
 * falls back to the sorted insert.
 */
package unnamed;

public final class IntSparseArray<E> implements Cloneable {

    // Marker stored in place of removed values until the arrays are compacted
    public static final Object DELETED = new Object();

    /**
     * The number of used slots, counting DELETED slots until compact removes them.
     */
    public int count;

    /**
     * Set when a slot may hold DELETED; compact clears it.
     */
    public boolean hasGarbage = false;

    public int[] keys;

    public Object[] values;

    public IntSparseArray() {
        // The starting capacity comes from ArrayUtils.idealIntArraySize(10), not from 10 itself.
        int capacity = ArrayUtils.idealIntArraySize(10);
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    public final void put(int key, E value) {
        int size = this.count;
        // A key greater than the last key can go at the end and keep the order; an equal or
        // smaller key needs a search, so it goes to insert.
        if (size != 0 && key <= this.keys[size - 1]) {
            insert(key, value);
            return;
        }
        // When the arrays are full, dead slots are removed first in case that frees enough room.
        if (this.hasGarbage && size >= this.keys.length) {
            compact();
        }
        int index = this.count;
        if (index >= this.keys.length) {
            // Growth copies the whole old arrays into arrays sized by idealIntArraySize(count +
            // 1).
            int newCapacity = ArrayUtils.idealIntArraySize(index + 1);
            int[] newKeys = new int[newCapacity];
            Object[] newValues = new Object[newCapacity];
            int[] oldKeys = this.keys;
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.keys = newKeys;
            this.values = newValues;
        }
        this.keys[index] = key;
        this.values[index] = value;
        this.count = index + 1;
    }

    @Override
    public final IntSparseArray<E> clone() {
        try {
            // Both arrays are cloned so the copies can change on their own; the value objects
            // themselves are shared.
            IntSparseArray<E> copy = (IntSparseArray<E>) super.clone();
            copy.keys = (int[]) this.keys.clone();
            copy.values = (Object[]) this.values.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    // Moves the live entries to the front and drops the deleted ones
    public final void compact() {
        // Keys [1,3,5] with values [a,DELETED,c] become keys [1,5] with values [a,c] and count 2.
        // Entries past the new count are not part of the map anymore.
        int size = this.count;
        int[] keyArray = this.keys;
        Object[] valueArray = this.values;
        int target = 0;
        for (int index = 0; index < size; index++) {
            Object value = valueArray[index];
            if (value != DELETED) {
                if (index != target) {
                    keyArray[target] = keyArray[index];
                    valueArray[target] = value;
                    // Clears the moved-from value slot so the array no longer refers to that value
                    // there.
                    valueArray[index] = null;
                }
                target++;
            }
        }
        this.hasGarbage = false;
        this.count = target;
    }

    public final E get(int key, E defaultValue) {
        // Searches only the first count keys. A negative result means the key is absent, and then
        // the default is returned, as it is for a DELETED slot.
        int index = ArrayUtils.binarySearch(this.keys, this.count, key);
        if (index >= 0) {
            Object[] valueArray = this.values;
            if (valueArray[index] != DELETED) {
                return (E) valueArray[index];
            }
        }
        return defaultValue;
    }

    /**
     * No bounds check against count: an index from count up to the array length returns a leftover
     * key, and anything larger throws.
     */
    public final int keyAt(int index) {
        if (this.hasGarbage) {
            compact();
        }
        return this.keys[index];
    }

    // Stores the value at its sorted position, reusing a deleted slot when possible
    public final void insert(int key, E value) {
        // An existing key has its value replaced in place, even if the slot held DELETED.
        int index = ArrayUtils.binarySearch(this.keys, this.count, key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        // The bitwise NOT turns the search result into the insertion point: a result of -3 means
        // the key belongs at index 2.
        index = ~index;
        int size = this.count;
        // The dead slot at the insertion point can take the new key without shifting, because the
        // key still sorts between its neighbours.
        if (index < size && this.values[index] == DELETED) {
            this.keys[index] = key;
            this.values[index] = value;
            return;
        }
        if (this.hasGarbage && size >= this.keys.length) {
            compact();
            // Compacting moves entries, so the insertion point is searched again.
            index = ~ArrayUtils.binarySearch(this.keys, this.count, key);
        }
        int currentSize = this.count;
        if (currentSize >= this.keys.length) {
            int newCapacity = ArrayUtils.idealIntArraySize(currentSize + 1);
            int[] newKeys = new int[newCapacity];
            Object[] newValues = new Object[newCapacity];
            int[] oldKeys = this.keys;
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.keys = newKeys;
            this.values = newValues;
        }
        int tailEnd = this.count;
        // Shifts the entries from index onward one place to the right to open the slot; when
        // inserting at the end nothing moves.
        if (tailEnd - index != 0) {
            int[] keyArray = this.keys;
            int shifted = index + 1;
            System.arraycopy(keyArray, index, keyArray, shifted, tailEnd - index);
            Object[] valueArray = this.values;
            System.arraycopy(valueArray, index, valueArray, shifted, this.count - index);
        }
        this.keys[index] = key;
        this.values[index] = value;
        this.count++;
    }

    public final int size() {
        if (this.hasGarbage) {
            compact();
        }
        return this.count;
    }

    public final E valueAt(int index) {
        if (this.hasGarbage) {
            compact();
        }
        return (E) this.values[index];
    }

    @Override
    public final String toString() {
        // size() compacts, so the loop below walks live entries only.
        if (size() <= 0) {
            return "{}";
        }
        // 28 characters per entry is only a starting capacity for the builder.
        StringBuilder builder = new StringBuilder(this.count * 28);
        builder.append('{');
        for (int i = 0; i < this.count; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(keyAt(i));
            builder.append('=');
            E valueAt = valueAt(i);
            // A map that holds itself is printed as "(this Map)" instead of recursing.
            if (valueAt != this) {
                builder.append(valueAt);
            } else {
                builder.append("(this Map)");
            }
        }
        builder.append('}');
        return builder.toString();
    }
}
