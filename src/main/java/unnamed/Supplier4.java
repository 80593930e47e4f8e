/*
 * A value source whose get returns the declared type T directly.
 */
package unnamed;

public interface Supplier4<T> extends ValueSource<T> {

    @Override
    T get();
}
