/*
 * A readable and writable value whose implementers also decide when a new value counts as equal to
 * the old one.
 */
package unnamed;

public interface MutableValue<T> extends ReadableValue<T>, WritableValue<T> {
    boolean isEquivalent(T newValue, T oldValue);

    @Override
    T getValue();

    void setValue(T newValue);
}
