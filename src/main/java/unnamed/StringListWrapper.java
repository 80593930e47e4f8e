/*
 * Wraps another StringSource as a read-only java.util.List. Reads such as get, getItem, size and
 * getSource go straight to the wrapped source. Any attempt to change the list throws
 * UnsupportedOperationException, including addItem and every add, set or remove on its iterators.
 * The iterators are thin adapters over the source's own iterators. Each one also implements the
 * desugared j$ Iterator type, so forEachRemaining works with both consumer flavours.
 */
package unnamed;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListWrapper extends AbstractList implements RandomAccess, StringSource {
    /**
     * The wrapped source, which holds all the data; this class keeps no copy.
     */
    public final StringSource source;

    public StringListWrapper(StringSource stringSource) {
        this.source = stringSource;
    }

    @Override
    public final StringSource asStringList() {
        // Returns itself because the wrapper already exposes the string list view.
        return this;
    }

    @Override
    public final List<?> getSource() {
        return this.source.getSource();
    }

    @Override
    public final void addItem(Item item) {
        // Adding through this view is refused.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int i) {
        // Each element is cast to String, so a source element of another type throws
        // ClassCastException here.
        return (String) this.source.get(i);
    }

    @Override
    public final Item getItem(int i) {
        return this.source.getItem(i);
    }

    @Override
    public final int size() {
        return this.source.size();
    }

    @Override
    public final Iterator<String> iterator() {
        // Read-only view over the source's iterator
        final class StringIterator implements Iterator<String>, j$.util.Iterator<String> {
            /**
             * The source's iterator, created once when this iterator is built; traversal state
             * lives there.
             */
            public Iterator<String> delegate;

            public StringIterator(StringListWrapper list) {
                delegate = list.source.iterator();
            }

            @Override
            public final void forEachRemaining(Consumer consumer) {
                // Runs the desugared default forEachRemaining, which calls hasNext and next on
                // this iterator until it is exhausted.
                Iterator$_CC.$default$forEachRemaining(this, consumer);
            }

            @Override
            public final void forEachRemaining(java.util.function.Consumer consumer) {
                // The standard java.util.function consumer is converted to the desugared type
                // first so that both overloads share one loop.
                Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
            }

            @Override
            public final boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public final String next() {
                return delegate.next();
            }

            @Override
            public final void remove() {
                // Removal is refused, which keeps the view read-only even during iteration.
                throw new UnsupportedOperationException();
            }
        }
        return new StringIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(int i) {
        // Read-only view over the source's list iterator
        final class StringListIterator implements ListIterator<String>, j$.util.Iterator<String> {
            /**
             * The source's list iterator, positioned at the index given to listIterator.
             */
            public ListIterator<String> delegate;

            public StringListIterator(StringListWrapper list, int index) {
                // Position handling, including any out-of-range index, is left to the source's
                // listIterator.
                delegate = list.source.listIterator(index);
            }

            @Override
            public final void add(String s) {
                throw new UnsupportedOperationException();
            }

            @Override
            public final void set(String s) {
                throw new UnsupportedOperationException();
            }

            @Override
            public final void forEachRemaining(Consumer consumer) {
                // Like the forward iterator, this loops over next until hasNext is false.
                Iterator$_CC.$default$forEachRemaining(this, consumer);
            }

            @Override
            public final void forEachRemaining(java.util.function.Consumer consumer) {
                Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
            }

            @Override
            public final boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public final boolean hasPrevious() {
                return delegate.hasPrevious();
            }

            @Override
            public final String next() {
                return delegate.next();
            }

            @Override
            public final int nextIndex() {
                // Index queries pass straight through, so they match the source's own cursor.
                return delegate.nextIndex();
            }

            @Override
            public final String previous() {
                return delegate.previous();
            }

            @Override
            public final int previousIndex() {
                return delegate.previousIndex();
            }

            @Override
            public final void remove() {
                // Removal, add and set all throw, so this iterator can only move and read.
                throw new UnsupportedOperationException();
            }
        }
        return new StringListIterator(this, i);
    }
}
