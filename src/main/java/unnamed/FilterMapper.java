/*
 * Pairs a test on an input with a conversion to another type.
 */
package unnamed;

public interface FilterMapper<T, V> {
    boolean accepts(T t);

    V transform(T t);
}
