/*
 * Immutable hash map: put returns a new map and leaves the old one unchanged. Keys are grouped by
 * hashCode into buckets stored in an IntKeyedMap, and each bucket is a ConsStack of entries, so
 * keys with colliding hashes share one bucket. The size travels with the map and is adjusted by
 * how much the touched bucket grew.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class PersistentHashMap<K, V> {
    public static final PersistentHashMap<Object, Object> EMPTY = new PersistentHashMap(IntKeyedMap.EMPTY, 0);
    public final IntKeyedMap<ConsStack<MapEntry<K, V>>> root;
    public final int size;

    public PersistentHashMap(IntKeyedMap<ConsStack<MapEntry<K, V>>> root, int size) {
        this.root = root;
        this.size = size;
    }

    public final PersistentHashMap<K, V> put(K key, V value) {
        // A null key fails here with NullPointerException.
        int keyHash = key.hashCode();
        ConsStack list = this.root.tree.get(keyHash);
        if (list == null) {
            list = ConsStack.EMPTY;
        }

        int oldSize = list.size;
        int index = 0;
        ConsStack node = list;

        // Position of an existing entry with this key in the bucket, or -1
        while (true) {
            if (node == null || node.size <= 0) {
                index = -1;
                break;
            }
            if (((MapEntry) node.first).key.equals(key)) {
                break;
            }
            node = node.rest;
            index++;
        }

        // An existing entry for the key is removed first, so the new entry replaces it rather than
        // sitting beside it.
        if (index != -1) {
            if (index < 0 || index > list.size) {
                throw new IndexOutOfBoundsException();
            }

            Object existing;

            try {
                existing = list.skip(index).first;
            } catch (NoSuchElementException e) {
                throw new IndexOutOfBoundsException(Strings.concat("Index: ", index));
            }

            list = list.minus(existing);
        }

        MapEntry entry = new MapEntry<>(key, value);
        Objects.requireNonNull(list);
        ConsStack updated = new ConsStack<>(entry, list);
        IntKeyedMap<ConsStack<MapEntry<K, V>>> root = this.root;
        int hash = key.hashCode();
        IntKeyedNode tree;
        // Reuses the old root when plus returns the same tree. With a 2-entry bucket, replacing a
        // key gives size - 2 + 2, which leaves the size unchanged, while a new key gives size - 2
        // + 3.
        return new PersistentHashMap<>((tree = root.tree.plus(hash, updated)) != root.tree ? new IntKeyedMap<>(tree) : root, this.size - oldSize + updated.size);
    }
}
