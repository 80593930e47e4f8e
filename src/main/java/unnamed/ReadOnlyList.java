/*
 * Abstract indexed sequence with size, get, iteration and also set, despite its name.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyList<T> implements Iterable<T>, ProgressionMarker {
    public abstract int size();

    public abstract void set(int index, T value);

    public abstract T get(int index);

    @Override
    public abstract Iterator<T> iterator();
}
