/*
 * Iterable over IndexedValue items: each iterator() call invokes the stored function for a new
 * source iterator and wraps it in an IndexingIterator, so each traversal starts afresh.
 */
package unnamed;

import java.util.Iterator;

public final class FlowSequence<T> implements Iterable<IndexedValue<? extends T>>, ProgressionMarker {
    public final Function0<Iterator<T>> source;

    public FlowSequence(Function0<? extends Iterator<? extends T>> function0) {
        this.source = (Function0<Iterator<T>>) (Function0) function0;
    }

    @Override
    public final Iterator<IndexedValue<? extends T>> iterator() {
        return (Iterator) new IndexingIterator<>(this.source.invoke());
    }
}
