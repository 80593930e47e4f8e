/*
 * Generic interface with key and value type parameters and no members.
 */
package unnamed;

public interface KeyValueMap<K, V> {
}
