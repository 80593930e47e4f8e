/*
 * Generic single-method source of a value of type T, returned by getValue.
 */
package unnamed;

public interface ValueSupplier<T> {
    T getValue();
}
