/*
 * Map for Comparable keys that holds the smallest keys as Node entries in an ordered list searched
 * by binary search. Once the list is full, larger keys go to a TreeMap, and lookups try the list
 * first and the overflow map second. put and removeAt move entries across the boundary so that
 * list keys stay below overflow keys. Shared empty collections stand in for both parts until the
 * first write. makeImmutable freezes the map, after which writes through the map, its nodes, its
 * entry set or its iterator throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

// Keeps up to "capacity" entries in a sorted list and moves the rest into a TreeMap.
public class SortedArrayMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    public static final int ZERO = 0;
    /**
     * Kept in ascending key order and never longer than capacity. It starts as the shared empty
     * list and becomes an ArrayList on the first insertion.
     */
    public List<Node> sortedEntries;
    /**
     * Holds the keys beyond the list. It stays the empty placeholder until sortedOverflow swaps in
     * a TreeMap, and it becomes read-only after makeImmutable.
     */
    public Map<K, V> overflowMap;
    /**
     * Descending view of the same TreeMap, set together with overflowMap in sortedOverflow and
     * makeImmutable.
     */
    public Map<K, V> descendingOverflow;
    /**
     * Created on first use and reused after that. Being volatile, the published instance is
     * visible to other threads.
     */
    public volatile EntrySet entrySetCache;
    public boolean immutable;
    /**
     * Maximum number of entries the list part may hold.
     */
    public final int capacity;
    
    // Returns the index of the key in the sorted list, or -(insertion point + 1) when it is absent.
    public final int binarySearch(final K key) {
        // The last key is compared first, so a key above every list key costs one comparison: with
        // 3 entries it returns -(2 + 2) = -4, which means insertion point 3.
        int end = this.sortedEntries.size() - 1;
        if (end >= 0) {
            final int compareTo = key.compareTo(this.sortedEntries.get(end).key);
            if (compareTo > 0) {
                return -(end + 2);
            }
            if (compareTo == 0) {
                return end;
            }
        }
        int begin = 0;
        while (begin <= end) {
            final int mid = (begin + end) / 2;
            final int compareTo = key.compareTo(this.sortedEntries.get(mid).key);
            if (compareTo < 0) {
                end = mid - 1;
                continue;
            }
            if (compareTo <= 0) {
                return mid;
            }
            begin = mid + 1;
        }
        // On an empty list, end is -1, the loop is skipped and -1 is returned, which means
        // insertion point 0.
        return -(begin + 1);
    }
    
    public final void ensureMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }
    
    @Override
    public final void clear() {
        this.ensureMutable();
        if (!this.sortedEntries.isEmpty()) {
            this.sortedEntries.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }
    
    @Override
    public final boolean containsKey(final Object o) {
        // The cast means a key that is not Comparable fails with ClassCastException. A null key
        // throws NullPointerException when the list is not empty.
        final Comparable comparable = (Comparable)o;
        return this.binarySearch((K)comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }
    
    @Override
    public final Set<Entry<K, V>> entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySet();
        }
        return this.entrySetCache;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Other Map types fall back to AbstractMap's entry-by-entry comparison.
        if (!(o instanceof SortedArrayMap)) {
            return super.equals(o);
        }
        final SortedArrayMap sortedArrayMap = (SortedArrayMap)o;
        final int size = this.size();
        if (size != sortedArrayMap.size()) {
            return false;
        }
        // Equal maps whose lists have the same length hold the same smallest keys in their lists.
        // A position-by-position check followed by an overflow check is then enough; otherwise the
        // whole entry sets are compared.
        final int sortedEntryCount = this.sortedEntryCount();
        if (sortedEntryCount != sortedArrayMap.sortedEntryCount()) {
            return this.entrySet().equals(sortedArrayMap.entrySet());
        }
        for (int i = 0; i < sortedEntryCount; ++i) {
            if (!this.entryAt(i).equals(sortedArrayMap.entryAt(i))) {
                return false;
            }
        }
        // When the list holds every entry, both overflow maps are empty and are not compared.
        return sortedEntryCount == size || this.overflowMap.equals(sortedArrayMap.overflowMap);
    }
    
    public final Iterable<Entry<K, V>> overflowEntries() {
        Iterable empty_ITERABLE;
        // A shared empty iterable is returned when nothing has overflowed, so the placeholder's
        // entry set is never requested.
        if (this.overflowMap.isEmpty()) {
            empty_ITERABLE = EmptyHolder.EMPTY_ITERABLE;
        }
        else {
            empty_ITERABLE = this.overflowMap.entrySet();
        }
        return (Iterable<Entry<K, V>>)empty_ITERABLE;
    }
    
    @Override
    public final V get(final Object o) {
        // The overflow map is consulted only when the key is not in the list.
        final Comparable comparable = (Comparable)o;
        final int binarySearch = this.binarySearch((K)comparable);
        if (binarySearch >= 0) {
            return this.sortedEntries.get(binarySearch).value;
        }
        return this.overflowMap.get(comparable);
    }
    
    public final SortedMap<K, V> sortedOverflow() {
        this.ensureMutable();
        // The placeholder is swapped for a TreeMap only once. A non-empty overflow is already that
        // TreeMap, because entries enter the overflow only through this method.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            final TreeMap treeMap = new TreeMap();
            this.overflowMap = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap<K, V>)this.overflowMap;
    }
    
    @Override
    public final int hashCode() {
        // Sums the node hashes and adds the overflow map's hash, which is itself a sum of entry
        // hashes. This matches the Map contract, so the result agrees with any other map holding
        // the same entries.
        final int sortedEntryCount = this.sortedEntryCount();
        int hash = 0;
        for (int i = 0; i < sortedEntryCount; ++i) {
            hash += this.sortedEntries.get(i).hashCode();
        }
        if (this.overflowMap.size() > 0) {
            hash += this.overflowMap.hashCode();
        }
        return hash;
    }
    
    public void makeImmutable() {
        if (!this.immutable) {
            Map<K, V> overflowMap;
            // Empty parts become the shared empty map and the others become read-only views. The
            // list keeps its type and is guarded by ensureMutable instead.
            if (this.overflowMap.isEmpty()) {
                overflowMap = Collections.emptyMap();
            }
            else {
                overflowMap = Collections.unmodifiableMap(this.overflowMap);
            }
            this.overflowMap = overflowMap;
            Map<K, V> descendingOverflow;
            if (this.descendingOverflow.isEmpty()) {
                descendingOverflow = Collections.emptyMap();
            }
            else {
                descendingOverflow = Collections.unmodifiableMap(this.descendingOverflow);
            }
            this.descendingOverflow = descendingOverflow;
            this.immutable = true;
        }
    }
    
    @Override
    public final V put(final K k, final V value) {
        this.ensureMutable();
        final int binarySearch = this.binarySearch(k);
        // For a key already in the list, the value is replaced in place and the old value is
        // returned. setValue repeats the mutability check.
        if (binarySearch >= 0) {
            return this.sortedEntries.get(binarySearch).setValue(value);
        }
        this.ensureMutable();
        // The first insertion swaps the empty placeholder for an ArrayList sized to capacity.
        if (this.sortedEntries.isEmpty() && !(this.sortedEntries instanceof ArrayList)) {
            this.sortedEntries = new ArrayList<Node>(this.capacity);
        }
        // Example with capacity 2 holding keys 1 and 5. Putting 9 gives -3, so the insertion point
        // is 2 and 9 goes to the overflow. Putting 3 gives insertion point 1, so 5 moves to the
        // overflow and the list becomes [1, 3].
        final int insertionPoint = -(binarySearch + 1);
        if (insertionPoint >= this.capacity) {
            // TreeMap.put returns the previous value, so a key already in the overflow is updated
            // here and its old value is returned.
            return this.sortedOverflow().put(k, value);
        }
        // The list is full: its last entry moves to the overflow map
        if (this.sortedEntries.size() == this.capacity) {
            final Node node = this.sortedEntries.remove(this.capacity - 1);
            this.sortedOverflow().put(node.key, node.value);
        }
        this.sortedEntries.add(insertionPoint, new Node(k, value));
        // The key was new, so there is no previous value.
        return null;
    }
    
    public final V removeAt(final int index) {
        this.ensureMutable();
        final V value = this.sortedEntries.remove(index).value;
        // Refill the list with the smallest overflow entry
        if (!this.overflowMap.isEmpty()) {
            // The TreeMap iterates in ascending order, so its first entry is the smallest overflow
            // key. Appending it at the end keeps the list sorted and back at capacity.
            final Iterator<Entry<K, V>> iterator = this.sortedOverflow().entrySet().iterator();
            this.sortedEntries.add(new Node(iterator.next()));
            iterator.remove();
        }
        return value;
    }
    
    @Override
    public final V remove(final Object o) {
        this.ensureMutable();
        final Comparable comparable = (Comparable)o;
        final int binarySearch = this.binarySearch((K)comparable);
        if (binarySearch >= 0) {
            return this.removeAt(binarySearch);
        }
        // The placeholder is skipped when nothing has overflowed, and an absent key returns null.
        if (this.overflowMap.isEmpty()) {
            return null;
        }
        // Removing from the overflow leaves the list full, so no entry needs to move.
        return this.overflowMap.remove(comparable);
    }
    
    public final Entry<K, V> entryAt(final int index) {
        // The index must be below sortedEntryCount, because overflow entries have no index.
        return this.sortedEntries.get(index);
    }
    
    public final int sortedEntryCount() {
        return this.sortedEntries.size();
    }
    
    @Override
    public final int size() {
        return this.sortedEntryCount() + this.overflowMap.size();
    }
    
    public SortedArrayMap(final int capacity) {
        this.capacity = capacity;
        // The shared empty collections delay any allocation until the first put.
        this.sortedEntries = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }
    
    /**
     * Shared empty iterable whose iterator yields nothing and rejects remove.
     */
    public static final class EmptyHolder
    {
        public static final Iterable<Object> EMPTY_ITERABLE;
        public static final Iterator<Object> EMPTY_ITERATOR;
        
        static {
            EMPTY_ITERATOR = new Iterator<Object>() {
                @Override
                public boolean hasNext() {
                    return false;
                }
                
                @Override
                public Object next() {
                    throw new NoSuchElementException();
                }
                
                @Override
                public void remove() {
                    throw new UnsupportedOperationException();
                }
            };
            EMPTY_ITERABLE = new Iterable<Object>() {
                @Override
                public Iterator<Object> iterator() {
                    return EmptyHolder.EMPTY_ITERATOR;
                }
            };
        }
    }
    
    /**
     * Walks the list by index and then the overflow map's iterator, giving ascending keys while
     * the overflow is a TreeMap.
     */
    public final class EntryIterator implements Iterator<Entry<K, V>>
    {
        /**
         * Allows exactly one remove per next, as Iterator requires.
         */
        public boolean nextCalled;
        public Iterator<Entry<K, V>> overflowIterator;
        public int index;
        
        EntryIterator() {
            // Starts before the first list entry, because next increments the index before
            // reading.
            this.index = -1;
        }
        
        /**
         * Created only when first needed, so iterating a map that holds only list entries never
         * asks for the overflow's entry set.
         */
        public final Iterator<Entry<K, V>> overflowIteratorOrCreate() {
            final Iterator<Entry<K, V>> overflowIterator = this.overflowIterator;
            Iterator<Entry<K, V>> iterator = overflowIterator;
            if (overflowIterator == null) {
                iterator = SortedArrayMap.this.overflowMap.entrySet().iterator();
                this.overflowIterator = iterator;
            }
            return iterator;
        }
        
        @Override
        public final boolean hasNext() {
            return this.index + 1 < SortedArrayMap.this.sortedEntries.size() || (!SortedArrayMap.this.overflowMap.isEmpty() && this.overflowIteratorOrCreate().hasNext());
        }
        
        @Override
        public final Entry<K, V> next() {
            this.nextCalled = true;
            ++this.index;
            // Once the index has passed the list it keeps growing, which lets remove tell which
            // part the last entry came from.
            if (this.index < SortedArrayMap.this.sortedEntries.size()) {
                return SortedArrayMap.this.sortedEntries.get(this.index);
            }
            return this.overflowIteratorOrCreate().next();
        }
        
        @Override
        public final void remove() {
            if (!this.nextCalled) {
                throw new IllegalStateException("remove() was called before next()");
            }
            this.nextCalled = false;
            SortedArrayMap.this.ensureMutable();
            if (this.index < SortedArrayMap.this.sortedEntries.size()) {
                // removeAt shifts later entries left and may pull an overflow entry onto the end.
                // Decrementing the index makes the next call return the entry that now sits at the
                // same position.
                SortedArrayMap.this.removeAt(this.index--);
            }
            else {
                this.overflowIteratorOrCreate().remove();
            }
        }
    }
    
    /**
     * Live view backed by the map. add and remove go through put and remove, so they keep the
     * list/overflow split and the mutability check.
     */
    public class EntrySet extends AbstractSet
    {
        @Override
        public final boolean add(final Object o) {
            final Entry entry = (Entry)o;
            boolean added = false;
            // An entry whose key already maps to an equal value is not added again. A key with a
            // different value is overwritten, and add returns true.
            if (!this.contains(entry)) {
                SortedArrayMap.this.put((K)entry.getKey(), (V)entry.getValue());
                added = true;
            }
            return added;
        }
        
        @Override
        public final boolean contains(final Object obj) {
            final Entry entry = (Entry)obj;
            final Object value = SortedArrayMap.this.get(entry.getKey());
            final Object expected = entry.getValue();
            // A key absent from the map matches an entry whose value is null, because get returns
            // null in both cases.
            return value == expected || (value != null && value.equals(expected));
        }
        
        @Override
        public final boolean remove(final Object o) {
            final Entry entry = (Entry)o;
            if (this.contains(entry)) {
                SortedArrayMap.this.remove(entry.getKey());
                return true;
            }
            return false;
        }
        
        @Override
        public final void clear() {
            SortedArrayMap.this.clear();
        }
        
        @Override
        public Iterator<Entry<K, V>> iterator() {
            return new EntryIterator();
        }
        
        @Override
        public final int size() {
            return SortedArrayMap.this.size();
        }
    }
    
    /**
     * List entry with a fixed key and a changeable value. compareTo orders nodes by key.
     */
    public final class Node implements Entry<K, V>, Comparable<Object>
    {
        public final K key;
        public V value;
        
        public Node(final Entry<K, V> entry) {
            this(entry.getKey(), entry.getValue());
        }
        
        public Node(final K key, final V value) {
            this.key = key;
            this.value = value;
        }
        
        @Override
        public final int compareTo(final Object o) {
            return this.key.compareTo(((Node)o).key);
        }
        
        /**
         * Equal to any Map.Entry with an equal key and value, with nulls included, following the
         * Map.Entry contract.
         */
        @Override
        public final boolean equals(final Object o) {
            final boolean matches = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Entry)) {
                return false;
            }
            final Entry entry = (Entry)o;
            final K key = this.key;
            Label_0093: {
                if (key == null) {
                    if (entry.getKey() != null) {
                        break Label_0093;
                    }
                }
                else if (!key.equals(entry.getKey())) {
                    break Label_0093;
                }
                final V value = this.value;
                if (value == null) {
                    if (entry.getValue() != null) {
                        return false;
                    }
                }
                else if (!value.equals(entry.getValue())) {
                    return false;
                }
                return matches;
            }
            return false;
        }
        
        @Override
        public final K getKey() {
            return this.key;
        }
        
        @Override
        public final V getValue() {
            return this.value;
        }
        
        @Override
        public final int hashCode() {
            // Key hash XOR value hash, with null counted as 0, so a node hashes like any other
            // entry with the same contents.
            int valueHash = 0;
            int keyHash;
            if (this.key == null) {
                keyHash = 0;
            }
            else {
                keyHash = this.key.hashCode();
            }
            if (this.value != null) {
                valueHash = this.value.hashCode();
            }
            return keyHash ^ valueHash;
        }
        
        @Override
        public final V setValue(final V value) {
            // Changing a value through an entry is also blocked once the map is immutable.
            SortedArrayMap.this.ensureMutable();
            final V oldValue = this.value;
            this.value = value;
            return oldValue;
        }
        
        @Override
        public final String toString() {
            return this.key + "=" + this.value;
        }
    }
}
