/*
 * Mutable pair of two same-typed values with a float weight, which is 0.0 until set.
 */
package unnamed;

public final class ValuePair<T> {
    public T first;
    public T second;
    public float weight;
}
