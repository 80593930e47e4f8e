/*
 * Gives read access to a value, plus a flag telling whether that value has been initialized.
 */
package unnamed;

public interface ValueHolder2<T> {
    T getValue();

    boolean isInitialized();
}
