/*
 * Closeable channel that passes elements of type T by put and take.
 */
package unnamed;

import java.io.Closeable;

public interface Pipe<T> extends Closeable {
    void put(T newElement);

    T take();
}
