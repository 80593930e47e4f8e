/*
 * Presents the entries of an ArrayBackingMap as a live set view, so size, lookups, clearing,
 * iteration and removals act directly on the map and always reflect its current contents. Adding
 * is refused with UnsupportedOperationException. remove, removeAll and retainAll first call
 * checkIsMutable on the map, so an immutable map rejects them before any entry is examined.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class AssetEntrySet<K, V> extends AbstractSizedSet {
    /**
     * The map this view reads and changes; the set keeps no entries or count of its own.
     */
    public final ArrayBackingMap<K, V> backingMap;

    public AssetEntrySet(ArrayBackingMap<K, V> arrayBackingMap) {
        super();
        Intrinsics.checkNotNullParameter(arrayBackingMap, "backing");
        this.backingMap = arrayBackingMap;
    }

    @Override
    public final int computeSize() {
        return this.backingMap.size;
    }

    @Override
    public final boolean add(Object o) {
        // The cast comes before the null check, so a non-entry argument fails with
        // ClassCastException and a null one fails the check; a real entry reaches the throw, so
        // add never succeeds.
        Map.Entry entry = (Map.Entry) o;
        Intrinsics.checkNotNullParameter(entry, "element");
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        this.backingMap.clear();
    }

    public final boolean contains(Object o) {
        // Null and non-entry arguments are simply not members, so this returns false instead of
        // throwing.
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Intrinsics.checkNotNullParameter(entry, "element");
        return this.backingMap.containsEntry(entry);
    }

    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.backingMap.containsAllElements(collection);
    }

    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Each call starts a new iterator over the backing map.
        return new ArrayBackingMap.EntryIterator<>(this.backingMap);
    }

    public final boolean remove(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry<K, V> entry = (Map.Entry<K, V>) o;
            Intrinsics.checkNotNullParameter(entry, "element");
            ArrayBackingMap<K, V> arrayBackingMap = this.backingMap;
            Objects.requireNonNull(arrayBackingMap);
            arrayBackingMap.checkIsMutable();
            // A negative index means the key is absent, so the entry cannot be present.
            int indexOf = arrayBackingMap.indexOf(entry.getKey());
            if (indexOf >= 0) {
                V[] values = arrayBackingMap.values;
                Intrinsics.checkNotNull(values);
                // Key and value must both match. With the map holding a=1, removing a=2 returns
                // false and leaves the map unchanged, while removing a=1 deletes that slot and
                // returns true.
                if (Intrinsics.areEqual(values[indexOf], entry.getValue())) {
                    arrayBackingMap.removeAt(indexOf);
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.backingMap.checkIsMutable();
        // The mutability check runs before delegating, so an immutable map throws even when the
        // collection matches nothing.
        return super.removeAll(collection);
    }

    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.backingMap.checkIsMutable();
        return super.retainAll(collection);
    }
}
