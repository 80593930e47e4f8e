/*
 * Linked entry map that also indexes its entries in a HashMap, so getEntry and contains are hash
 * lookups; putIfAbsent and remove keep the index in step with the linked structure.
 */
package unnamed;

import java.util.HashMap;

public final class MapBackedCache<K, V> extends LinkedEntryMap<K, V> {
    public HashMap<K, LinkedEntryMap.Entry<K, V>> entries = new HashMap<K, Entry<K, V>>();

    public MapBackedCache() {
        super();
    }

    /**
     * An existing key keeps its value, which is returned; otherwise the new entry is linked in
     * through putEntry, indexed, and null is returned.
     */
    @Override
    public final V putIfAbsent(K object, V V) {
        LinkedEntryMap.Entry<K, V> c2 = this.getEntry(object);
        if (c2 != null) {
            return c2.value;
        }
        this.entries.put(object, this.putEntry(object, V));
        return null;
    }

    @Override
    public final LinkedEntryMap.Entry<K, V> getEntry(K k) {
        return this.entries.get(k);
    }

    public final boolean contains(K k) {
        return this.entries.containsKey(k);
    }

    @Override
    public final V remove(K k) {
        V v = super.remove(k);
        this.entries.remove(k);
        return v;
    }
}
