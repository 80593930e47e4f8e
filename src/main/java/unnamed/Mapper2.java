/*
 * A one-method function that turns an input of type T into an R.
 */
package unnamed;

public interface Mapper2<T, R> {
    R apply(T input);
}
