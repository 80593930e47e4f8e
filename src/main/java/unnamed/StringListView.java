/*
 * Read-only List<String> view over an e73; it delegates reads, size and iteration to it and casts
 * elements to String. Both iterators wrap the delegate's iterators and throw
 * UnsupportedOperationException on every mutating call, and so does q0. AbstractList's add, set
 * and remove throw too, because they are not overridden. The forEachRemaining overloads route both
 * the desugared j$ Consumer and java.util.function.Consumer to the same default implementation.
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

public final class StringListView extends AbstractList<String> implements e73, RandomAccess {

    /**
     * Every read goes to this object, so the view reflects the delegate's contents at the time of
     * each call.
     */
    public final e73 delegate;

    public StringListView(final e73 delegate) {
        this.delegate = delegate;
    }

    /**
     * K0 and g pass through to the delegate unchanged, without the String cast that get applies.
     */
    @Override
    public Object K0(final int index) {
        return delegate.K0(index);
    }

    @Override
    public List<?> g() {
        return delegate.g();
    }

    @Override
    public String get(final int index) {
        // The cast throws ClassCastException if the delegate holds a non-String at this index.
        return (String) delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Iterator<String> iterator() {
        final class StringIterator implements Iterator<String>, j$.util.Iterator {
            public java.util.Iterator<String> delegate = StringListView.this.delegate.iterator();
            @Override
            public void forEachRemaining(Consumer consumer) {
                // Both overloads call the same default; the java.util.function.Consumer version
                // first converts its argument to the j$ type, so either caller type gets the same
                // behavior.
                Iterator$_CC.$default$forEachRemaining(this, consumer);
            }
            @Override
            public void forEachRemaining(java.util.function.Consumer consumer) {
                Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
            }
            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }
            @Override
            public String next() {
                return delegate.next();
            }
            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        }
        return new StringIterator();
    }

    @Override
    public ListIterator<String> listIterator(final int index) {
        final class StringListIterator implements ListIterator<String>, j$.util.Iterator {
            /**
             * Positioned at the index given to listIterator, so nextIndex and previousIndex report
             * the delegate's positions directly.
             */
            public ListIterator<String> delegate = StringListView.this.delegate.listIterator(index);
            @Override
            public void forEachRemaining(Consumer consumer) {
                Iterator$_CC.$default$forEachRemaining(this, consumer);
            }
            @Override
            public void forEachRemaining(java.util.function.Consumer consumer) {
                Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
            }
            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }
            @Override
            public String next() {
                return delegate.next();
            }
            @Override
            public boolean hasPrevious() {
                return delegate.hasPrevious();
            }
            @Override
            public String previous() {
                return delegate.previous();
            }
            @Override
            public int nextIndex() {
                return delegate.nextIndex();
            }
            @Override
            public int previousIndex() {
                return delegate.previousIndex();
            }
            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
            @Override
            public void set(final String value) {
                throw new UnsupportedOperationException();
            }
            @Override
            public void add(final String value) {
                throw new UnsupportedOperationException();
            }
        }
        return new StringListIterator();
    }

    @Override
    public void q0(final x30 values) {
        // q0 is rejected, like every other mutating entry point.
        throw new UnsupportedOperationException();
    }

    /**
     * k returns the view itself rather than the delegate, so callers that go through k keep the
     * String-typed read-only wrapper.
     */
    @Override
    public e73 k() {
        return this;
    }
}
