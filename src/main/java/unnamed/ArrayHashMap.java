package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * Base implementation of ArrayMap that doesn't include any standard Java container API interoperability.
 */
public class ArrayHashMap<K, V> {
    /**
     * The minimum amount by which the capacity of a ArrayMap will increase.
     */
    private static final int BASE_SIZE = 4;

    /**
     * Maximum number of entries to have in array caches.
     */
    private static final int CACHE_SIZE = 10;

    /**
     * Caches of small array objects to avoid spamming garbage. The cache Object[] variable is a pointer to a linked list of
     * array objects. The first entry in the array is a pointer to the next array in the list; the second entry is a pointer to
     * the int[] hash code array for this list.
     */
    public static Object[] cachedSmallArrays;
    /**
     * Entry count of each cache chain. Each count stays at or below CACHE_SIZE and changes only
     * under the ArrayHashMap class lock. cachedSmallArrays holds arrays whose hashes length is
     * BASE_SIZE * 2.
     */
    public static int cachedSmallCount;
    /**
     * Chain of released keyValues arrays whose hashes array has length BASE_SIZE. Slot layout is
     * the same as in cachedSmallArrays.
     */
    public static Object[] cachedLargeArrays;
    public static int cachedLargeCount;

    /**
     * The hashes array has existing hash values sorted in ascending order.
     */
    public int[] hashes;
    /**
     * The keyValues array contains the key-value pairs, such that the length is always twice that of the hashes array. Keys
     * and values are stored at successive indexes in the format {@code [..., key, value, ...]}; key has even indexes, value has
     * odd indexes.
     */
    public Object[] keyValues;
    /**
     * The number of valid key-value entries.
     */
    public int size;

    /**
     * Create a new empty ArrayMap. The default capacity of an array map is 0, and will grow once items are added to it.
     */
    public ArrayHashMap() {
        // Shared empty arrays. The first put replaces them, and freeArrays ignores them because
        // their length is 0.
        this.hashes = ArrayUtils.EMPTY_INTS;
        this.keyValues = ArrayUtils.EMPTY_OBJECTS;
        this.size = 0;
    }

    /**
     * Points hashes at size slots and keyValues at twice that. A size of 4 or 8 reuses a cached
     * pair when one exists, and any other size allocates. Neither copies entries nor changes the
     * size field.
     */
    private void allocArrays(final int size) {
        if (size == (BASE_SIZE * 2)) {
            // The caches are static and shared by every instance, so the class itself is the lock.
            synchronized (ArrayHashMap.class) {
                if (cachedSmallArrays != null) {
                    final Object[] array = cachedSmallArrays;

                    // Read the link before slot 0 is cleared, or the rest of the chain is lost.
                    cachedSmallArrays = (Object[]) array[0];
                    this.hashes = (int[]) array[1];
                    this.keyValues = array;
                    // Slots 0 and 1 held the chain link and the hashes array. Clearing them leaves
                    // the reused keyValues free of cache references.
                    array[1] = array[0] = null;
                    cachedSmallCount--;
                    return;
                }
            }
        } else if (size == BASE_SIZE) {
            synchronized (ArrayHashMap.class) {
                if (cachedLargeArrays != null) {
                    final Object[] array = cachedLargeArrays;
                    this.keyValues = array;
                    cachedLargeArrays = (Object[]) array[0];
                    this.hashes = (int[]) array[1];
                    array[1] = array[0] = null;
                    cachedLargeCount--;
                    return;
                }
            }
        }

        this.hashes = new int[size];
        this.keyValues = new Object[size << 1];
    }

    /**
     * Offers a released pair to the cache that matches hashes.length, 8 or 4. Other lengths, or a
     * full cache, leave the arrays to the garbage collector. size is the number of live entries
     * whose slots get cleared. The caller must not touch the arrays afterwards.
     */
    public static void freeArrays(final int[] hashes, final Object[] array, final int size) {
        if (hashes.length == (BASE_SIZE * 2)) {
            synchronized (ArrayHashMap.class) {
                if (cachedSmallCount < CACHE_SIZE) {
                    array[0] = cachedSmallArrays;
                    array[1] = hashes;
                    // Clears entry slots from the last live value down to index 2, because slots 0
                    // and 1 now hold the link and hashes. Example: size 3 clears indexes 5 down to
                    // 2.
                    for (int i = (size << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    cachedSmallArrays = array;
                    cachedSmallCount++;
                }
            }
        } else if (hashes.length == BASE_SIZE) {
            synchronized (ArrayHashMap.class) {
                if (cachedLargeCount < CACHE_SIZE) {
                    array[0] = cachedLargeArrays;
                    array[1] = hashes;
                    for (int i = (size << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    cachedLargeArrays = array;
                    cachedLargeCount++;
                }
            }
        }
    }

    /**
     * Ensure the array map can hold at least minimumCapacity items.
     */
    public final void ensureCapacity(final int minimumCapacity) {
        // The old size lets a put or remove from another thread during the copy be detected.
        final int oSize = this.size;
        final int[] hashes = this.hashes;
        // Only ever grows. A smaller minimumCapacity leaves the arrays unchanged.
        if (hashes.length < minimumCapacity) {
            final Object[] array = this.keyValues;
            allocArrays(minimumCapacity);
            if (this.size > 0) {
                System.arraycopy(hashes, 0, this.hashes, 0, oSize);
                System.arraycopy(array, 0, this.keyValues, 0, oSize << 1);
            }
            // The old arrays go back to the cache only after their contents are copied.
            freeArrays(hashes, array, oSize);
        }
        if (this.size != oSize) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Remove all key-value entries from the array map. After this, the array map will be empty.
     */
    public void clear() {
        if (this.size > 0) {
            final int[] hashes = this.hashes;
            final Object[] array = this.keyValues;
            final int oSize = this.size;
            // Detach the arrays before freeing them, so this map never shares arrays that the
            // cache hands to another map.
            this.hashes = ArrayUtils.EMPTY_INTS;
            this.keyValues = ArrayUtils.EMPTY_OBJECTS;
            this.size = 0;
            freeArrays(hashes, array, oSize);
        }
        // A non-zero size here means another thread added entries during the clear.
        if (this.size > 0) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Returns true if the specified Object is a {@link ArrayHashMap} or a {@link Map} with
     * the same mappings as this one: meaning they have the same size,
     * contain the same mappings as defined by their keys and values.
     *
     * @param object object to be compared for equality with this ArrayMap
     * @return true if the specified Object is equal to this ArrayMap
     */
    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ArrayHashMap) {
            final ArrayHashMap<?, ?> map = (ArrayHashMap<?, ?>) object;
            if (this.size != map.size) {
                return false;
            }

            int i = 0;
            try {
                while (i < this.size) {
                    final K key = this.keyAt(i);
                    final V value = this.valueAt(i);
                    // A missing key and a null value both yield null here, so a null value also
                    // needs containsKey.
                    final Object otherValue = map.getOrDefault(key, null);
                    if (value == null) {
                        if (otherValue != null || !map.containsKey(key)) {
                            return false;
                        }
                    } else {
                        if (!value.equals(otherValue)) {
                            return false;
                        }
                    }
                    i++;
                }
            } catch (final NullPointerException | ClassCastException ignored) {
                // The other map threw on a key it cannot hold, such as null or a foreign type.
                // That counts as unequal.
                return false;
            }

            return true;
        }
        // Any java.util.Map is compared by the same rules: equal size, and every mapping here
        // present there.
        if (object instanceof Map) {
            final Map map = (Map) object;
            if (this.size != map.size()) {
                return false;
            }

            int i = 0;

            try {
                while (i < this.size) {
                    final K key = this.keyAt(i);
                    final V value = this.valueAt(i);
                    final Object otherValue = map.get(key);
                    if (value == null) {
                        if (otherValue != null || !map.containsKey(key)) {
                            return false;
                        }
                    } else {
                        if (!value.equals(otherValue)) {
                            return false;
                        }
                    }
                    i++;
                }
            } catch (final NullPointerException | ClassCastException ignored) {
                return false;
            }

            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Sums key hash XOR value hash over the entries. That is the per-entry formula of
        // java.util.Map, so the result ignores entry order. A null key contributes 0.
        final int[] hashes = this.hashes;
        final Object[] array = this.keyValues;
        int result = 0;
        int i = 0, v = 1;
        final int s = this.size;
        while (i < s) {
            final Object value = array[v];
            result += hashes[i] ^ (value == null ? 0 : value.hashCode());
            i++;
            v += 2;
        }
        return result;
    }

    /**
     * Set a new value for an entry in the array map.
     *
     * @param index the desired index, must be between 0 and {@link #size()}-1
     * @return the previous value at the specified index.
     * @see #valueAt(int)
     */
    public V setValueAt(final int index, final V value) {
        // Value slots are odd, so entry 2 lives at index 5.
        final int valueIndex = (index << 1) + 1;
        final Object[] array = this.keyValues;
        @SuppressWarnings("unchecked") final V oldValue = (V) array[valueIndex];
        array[valueIndex] = value;
        return oldValue;
    }

    /**
     * Return true if this map contains the specified key.
     */
    public final boolean containsKey(final Object key) {
        return indexOfKey(key) >= 0;
    }

    /**
     * Returns the index of a key in the set.
     *
     * @param key the key to search for
     * @return the index of key if it is found, otherwise a negative integer.
     */
    public final int indexOfKey(final Object key) {
        return (key == null) ? indexOfNullKey() : indexOfKeyHash(key, key.hashCode());
    }

    /**
     * Hashes are sorted, so entries with equal hashes form one contiguous run. The binary search
     * lands inside that run, and the scan then goes forward and backward through it.
     */
    final int indexOfKeyHash(final Object key, final int hash) {
        final int N = this.size;
        if (N == 0) {
            return -1;
        }

        int index;

        try {
            // Only the first N hashes are live. Slots past size are spare capacity.
            index = ArrayUtils.binarySearch(this.hashes, N, hash);
        } catch (final ArrayIndexOutOfBoundsException e) {
            // An out-of-range index means another thread replaced the arrays after size was read.
            throw new ConcurrentModificationException();
        }

        // If the hash code wasn't found, then we have no entry for this key.
        if (index < 0) {
            // put treats a negative result as the bitwise complement of the insertion index.
            return index;
        }

        // If the key at the returned index matches, that's what we want.
        if (key.equals(this.keyValues[index << 1])) {
            return index;
        }

        // Search for a matching key after the index.
        int end;
        // end stops just past the run, which makes it the insertion point when no key matches.
        for (end = index + 1; end < N && this.hashes[end] == hash; end++) {
            if (key.equals(this.keyValues[end << 1])) {
                return end;
            }
        }

        // Search for a matching key before the index.
        for (int i = index - 1; i >= 0 && this.hashes[i] == hash; i--) {
            if (key.equals(this.keyValues[i << 1])) {
                return i;
            }
        }

        // Key not found -- return negative value indicating where a new entry for this key should go. We use the
        // end of the hash chain to reduce the number of array entries that will need to be copied when inserting.
        return ~end;
    }

    /**
     * Return true if this map contains the specified value.
     *
     * <p>
     * Note: this method performs a linear search.
     *
     * @param value the value to search for. Note that this can be null.
     * @return true if the map contains value.
     */
    public final boolean containsValue(final Object value) {
        return indexOfValue(value) >= 0;
    }

    /**
     * Returns the index of a value in the collection.
     * <p>
     * Note: this method performs a <em>linear</em> search.
     *
     * @param value the value to search for
     * @return the index of the value if it exists, otherwise a negative integer.
     */
    final int indexOfValue(final Object value) {
        // Counts slots, not entries. For example, 3 entries give N = 6 and value slots 1, 3 and 5.
        final int N = this.size * 2;
        final Object[] array = this.keyValues;
        if (value == null) {
            for (int i = 1; i < N; i += 2) {
                if (array[i] == null) {
                    // Converts the slot back to an entry index, so slot 5 is entry 2.
                    return i >> 1;
                }
            }
        } else {
            for (int i = 1; i < N; i += 2) {
                if (value.equals(array[i])) {
                    return i >> 1;
                }
            }
        }
        return -1;
    }

    /**
     * Return the value corresponding to a key in the collection.
     */
    public final V getOrDefault(final Object key, final V defaultValue) {
        final int index = indexOfKey(key);
        //noinspection unchecked
        return (index >= 0) ? (V) this.keyValues[(index << 1) + 1] : defaultValue;
    }

    /**
     * Returns the value to which the specified key is mapped, or null if this map contains no mapping for the key.
     *
     * @see #getOrDefault(Object, Object)
     */
    public final V get(final Object key) {
        return getOrDefault(key, null);
    }

    /**
     * Returns the index of a null key in the collection.
     *
     * @return the index of the null key if it exists, otherwise a negative integer.
     */
    public final int indexOfNullKey() {
        // Same search as indexOfKeyHash, but with hash 0 and an identity check against null. A
        // null key is stored under hash 0.
        final int N = this.size;
        if (N == 0) {
            return -1;
        }

        int index;

        try {
            index = ArrayUtils.binarySearch(this.hashes, N, 0);
        } catch (final ArrayIndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }

        // If the hash code wasn't found, then we have no entry for this key.
        if (index < 0) {
            return index;
        }

        // If the key at the returned index matches, that's what we want.
        if (this.keyValues[index << 1] == null) {
            return index;
        }

        // Search for a matching key after the index.
        int end;
        for (end = index + 1; end < N && this.hashes[end] == 0; end++) {
            if (this.keyValues[end << 1] == null) {
                return end;
            }
        }

        // Search for a matching key before the index.
        for (int i = index - 1; i >= 0 && this.hashes[i] == 0; i--) {
            if (this.keyValues[i << 1] == null) {
                return i;
            }
        }

        // Key not found -- return negative value indicating where a new entry for this key should go. We use the
        // end of the hash chain to reduce the number of array entries that will need to be copied when inserting.
        return ~end;
    }

    /**
     * Returns the key at the given index.
     *
     * @param index the desired index, must be between 0 and {@link #size()}-1
     * @return the key stored at the given index.
     * @see #valueAt(int)
     */
    public final K keyAt(final int index) {
        //noinspection unchecked
        return (K) this.keyValues[index << 1];
    }

    /**
     * Returns the value at the given index.
     *
     * @param index the desired index, must be between 0 and {@link #size()}-1
     * @return the value stored at the given index
     * @see #keyAt(int)
     * @see #setValueAt(int, Object)
     */
    public final V valueAt(final int index) {
        //noinspection unchecked
        return (V) this.keyValues[(index << 1) + 1];
    }

    /**
     * Returns {@code true} if this map contains no key-value mappings.
     */
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    /**
     * Creates an ArrayMap with the specified initial array size.
     */
    public ArrayHashMap(final int capacity) {
        // Capacity 0 shares the empty arrays and allocates nothing. A capacity of 4 or 8 may reuse
        // cached arrays.
        if (capacity == 0) {
            this.hashes = ArrayUtils.EMPTY_INTS;
            this.keyValues = ArrayUtils.EMPTY_OBJECTS;
        } else {
            allocArrays(capacity);
        }
        this.size = 0;
    }

    /**
     * Adds all the mappings in the given map to this map. If a key in the given map also exists in this one, the value
     * associated with that key will be updated. Keys that only exist in this map will be left alone.
     *
     * @param array the mappings to add
     */
    public void putAll(final ArrayHashMap<? extends K, ? extends V> array) {
        final int N = array.size;
        // Grows once up front so the bulk copy fits and the puts below don't reallocate
        // repeatedly.
        ensureCapacity(this.size + N);
        // An empty map can bulk-copy the other map's already sorted arrays. Otherwise each entry
        // goes through put so the hashes stay sorted.
        if (this.size == 0) {
            if (N > 0) {
                System.arraycopy(array.hashes, 0, this.hashes, 0, N);
                System.arraycopy(array.keyValues, 0, this.keyValues, 0, N << 1);
                this.size = N;
            }
        } else {
            for (int i = 0; i < N; i++) {
                put(array.keyAt(i), array.valueAt(i));
            }
        }
    }

    /**
     * Adds or replaces the mapping for a key, which may be null.
     *
     * @return the previous value for the key, or null if the key is new to the map.
     * @see #putIfAbsent(Object, Object)
     * @see #containsKey(Object)
     */
    public V put(final K key, final V value) {
        final int osize = this.size;
        final int hash;
        final int index;
        // A null key gets hash 0, so it shares a run with keys whose hashCode is 0.
        if (key == null) {
            hash = 0;
            index = indexOfNullKey();
        } else {
            hash = key.hashCode();
            index = indexOfKeyHash(key, hash);
        }

        // Existing key: only the value is replaced, and size and order are unchanged.
        if (index >= 0) {
            final int valueIndex = (index << 1) + 1;
            final Object[] array = this.keyValues;
            @SuppressWarnings("unchecked") final V oldValue = (V) array[valueIndex];
            array[valueIndex] = value;
            return oldValue;
        }

        final int insertAt = ~index;
        final int[] hashes = this.hashes;
        if (osize >= hashes.length) {
            // Capacity grows from 0 to 4 to 8, then by half each time: 8 becomes 12, and 12
            // becomes 18.
            final int size = (osize >= (BASE_SIZE * 2)) ? (osize + (osize >> 1)) : ((osize >= BASE_SIZE) ? (BASE_SIZE * 2) : BASE_SIZE);
            final Object[] array = this.keyValues;
            allocArrays(size);
            // allocArrays swapped the arrays. A size change meanwhile means another thread wrote
            // to the map.
            if (osize != this.size) {
                throw new ConcurrentModificationException();
            }
            if (this.hashes.length > 0) {
                System.arraycopy(hashes, 0, this.hashes, 0, hashes.length);
                System.arraycopy(array, 0, this.keyValues, 0, array.length);
            }
            // The old arrays are released only after their contents are in the new ones.
            freeArrays(hashes, array, osize);
        }

        // Shift the tail right by one entry to open the slot. Appending at the end needs no move.
        if (insertAt < osize) {
            System.arraycopy(this.hashes, insertAt, this.hashes, insertAt + 1, osize - insertAt);
            System.arraycopy(this.keyValues, insertAt << 1, this.keyValues, (insertAt + 1) << 1, (this.size - insertAt) << 1);
        }

        // insertAt past capacity means the arrays changed under this call.
        if (osize != this.size || insertAt >= this.hashes.length) {
            throw new ConcurrentModificationException();
        }

        this.hashes[insertAt] = hash;
        this.keyValues[insertAt << 1] = key;
        this.keyValues[(insertAt << 1) + 1] = value;
        this.size++;
        return null;
    }

    /**
     * Add a new value to the map if it is absent.
     *
     * @return The value currently associated with the key. Null if no value associated previously.
     * @see #put(Object, Object)
     */
    public final V putIfAbsent(final K key, final V value) {
        final V mapValue = getOrDefault(key, null);
        // A key mapped to null counts as absent, so its value gets overwritten.
        return mapValue == null ? put(key, value) : mapValue;
    }

    /**
     * Remove an item from the map for a specified key, returning the last set value.
     *
     * @return Returns the last set value if the key exists, otherwise it returns null.
     */
    public final V remove(final Object key) {
        final int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    /**
     * Remove an entry at a specified index, and returns the last set value.
     *
     * @return Returns the last set value if the index exists.
     * @see #put(Object, Object)
     */
    public V removeAt(final int index) {
        final Object[] array = this.keyValues;
        final V oldValue = (V) array[(index << 1) + 1];
        final int osize = this.size;
        final int nsize;
        // Removing the last entry returns the arrays to the cache and switches back to the shared
        // empty arrays.
        if (osize <= 1) {
            freeArrays(this.hashes, array, osize);
            this.hashes = ArrayUtils.EMPTY_INTS;
            this.keyValues = ArrayUtils.EMPTY_OBJECTS;
            nsize = 0;
        } else {
            nsize = osize - 1;
            // Shrinks when capacity exceeds 8 and less than a third of it is used. Example:
            // capacity 30 holding 9 entries reallocates to 13 slots. With 8 or fewer entries it
            // reallocates to 8.
            if (this.hashes.length > (BASE_SIZE * 2) && osize < (this.hashes.length / 3)) {
                final int n = (osize > (BASE_SIZE * 2)) ? (osize + (osize >> 1)) : (BASE_SIZE * 2);
                final int[] ohashes = this.hashes;
                allocArrays(n);
                if (osize != this.size) {
                    throw new ConcurrentModificationException();
                }
                // Copies around the removed entry: first everything before index, then everything
                // after it shifted down by one.
                if (index > 0) {
                    System.arraycopy(ohashes, 0, this.hashes, 0, index);
                    System.arraycopy(array, 0, this.keyValues, 0, index << 1);
                }
                if (index < nsize) {
                    System.arraycopy(ohashes, index + 1, this.hashes, index, nsize - index);
                    System.arraycopy(array, (index + 1) << 1, this.keyValues, index << 1, (nsize - index) << 1);
                }
            } else {
                if (index < nsize) {
                    System.arraycopy(this.hashes, index + 1, this.hashes, index, nsize - index);
                    System.arraycopy(this.keyValues, (index + 1) << 1, this.keyValues, index << 1, (nsize - index) << 1);
                }
                // Clears the now-duplicate last pair so the array holds no references past size.
                this.keyValues[nsize << 1] = null;
                this.keyValues[(nsize << 1) + 1] = null;
            }
        }
        if (osize != this.size) {
            throw new ConcurrentModificationException();
        }
        this.size = nsize;
        return oldValue;
    }

    /**
     * Remove an entry for a key if the associated value matches.
     *
     * @param key  the key to remove
     * @param curr the associated value to verify
     * @return Returns true if the entry was removed.
     */
    public final boolean remove(final Object key, final Object curr) {
        final int index = indexOfKey(key);
        if (index >= 0) {
            final V currValue = valueAt(index);
            // Matches by identity or equals, so a null curr removes only a null value.
            if (curr == currValue || (curr != null && curr.equals(currValue))) {
                removeAt(index);
                return true;
            }
        }
        return false;
    }

    /**
     * Replace the entry value with a new value, if the last set value is equal to a given last set value.
     *
     * @return Returns true if the new value was replaced with the last set value.
     */
    public final boolean replace(final K key, final V curr, final V newValue) {
        final int index = indexOfKey(key);
        if (index >= 0) {
            final V currValue = valueAt(index);
            // Identity or equals, as in remove, so a null curr matches only a null value.
            if (currValue == curr || (curr != null && curr.equals(currValue))) {
                setValueAt(index, newValue);
                return true;
            }
        }
        return false;
    }

    /**
     * Find an entry and replace the value.
     *
     * @return Returns the last value set for the given key if it exists.
     */
    public final V replace(final K key, final V curr) {
        final int index = indexOfKey(key);
        if (index >= 0) {
            // Replaces only when the key exists. A missing key is not added.
            return setValueAt(index, curr);
        }
        return null;
    }

    /**
     * Return the number of items in this array map.
     */
    public final int size() {
        return this.size;
    }

    @Override
    public final String toString() {
        if (this.isEmpty()) {
            return "{}";
        }

        // Presizes the buffer for about 28 characters per entry.
        final StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }

            final K key = this.keyAt(i);
            // A self reference prints as a placeholder, which avoids endless recursion through
            // toString.
            if (key != this) {
                buffer.append(key);
            } else {
                buffer.append("(this Map)");
            }
            buffer.append('=');

            final V value = this.valueAt(i);
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
