/*
 * Exposes only the emptiness and element count of some container.
 */
package unnamed;

public interface SizedCollection {
    boolean isEmpty();
    int size();
}
