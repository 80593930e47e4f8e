/*
 * Single-method generic test that reports whether an item of type T matches.
 */
package unnamed;

public interface ItemPredicate<T> {
    boolean test(T item);
}
