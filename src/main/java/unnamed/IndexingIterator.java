/*
 * Pairs each element of a wrapped iterator with its zero-based position as an IndexedValue. Both
 * forEachRemaining forms loop over hasNext and next, so consumers receive IndexedValues too.
 * remove always throws, because the view is read-only.
 */
package unnamed;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Iterator;

public final class IndexingIterator<T> implements Iterator, ProgressionMarker, j$.util.Iterator {

    public final Iterator<T> iterator;
    /**
     * Counts how many times next has been called, and is the index given to the next element.
     */
    public int index;

    public IndexingIterator(Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.iterator = (Iterator<T>) iterator;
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
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        int index = this.index;
        // The counter moves on before the check. After an element at Integer.MAX_VALUE is
        // returned, the stored value wraps to Integer.MIN_VALUE, and the next call throws before
        // reading the wrapped iterator.
        this.index = index + 1;
        if (index < 0) {
            CommonUtils.throwIndexOverflow();
            throw null;
        }
        T value = this.iterator.next();
        return new IndexedValue<>(index, value);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
