/*
 * Walks an array from front to back as a read-only iterator, with position holding the index of
 * the next element. It serves both java.util.Iterator and j$.util.Iterator. Both forEachRemaining
 * overloads pass to Iterator$_CC's default, and the standard Consumer is first wrapped by
 * Consumer$VivifiedWrapper.convert.
 */
package unnamed;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements Iterator<T>, ProgressionMarker, j$.util.Iterator {
    public final T[] array;
    public int position;

    public ArrayIterator(T[] arrayIterator) {
        Intrinsics.f(arrayIterator, "array");
        array = arrayIterator;
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, consumer);
    }

    @Override
    public final void forEachRemaining(java.util.function.Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
    }

    @Override
    public final boolean hasNext() {
        return position < array.length;
    }

    @Override
    public final T next() {
        try {
            return array[position++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The post-increment has already run when the index is past the end, so it is undone
            // here. For example, with length 2 and position 2, index 2 throws and position goes
            // back to 2, so hasNext stays false.
            position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
