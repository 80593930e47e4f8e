/*
 * Generic source that exposes a single value through getValue.
 */
package unnamed;

public interface Supplier2<T> {
    public T getValue();
}
