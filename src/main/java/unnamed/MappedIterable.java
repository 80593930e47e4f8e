/*
 * Lazily maps a sequence. Each iterator it returns opens a fresh source iterator and runs the
 * transformer on one element each time next is called, so no results are stored and every new
 * iteration starts the source over. The view is read-only, and remove always throws.
 */
package unnamed;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Iterator;

public final class MappedIterable<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final ParamFunction<T, R> transformer;

    public MappedIterable(Sequence<? extends T> source, ParamFunction<? super T, ? extends R> transformer) {
        // Only the transformer is checked here; a null source fails later, when iterator is first
        // called.
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.source = (Sequence<T>) source;
        this.transformer = (ParamFunction<T, R>) transformer;
    }

    @Override
    public final Iterator<R> iterator() {
        final class MappingIterator implements Iterator<R>, ProgressionMarker, j$.util.Iterator {
            public final Iterator<T> sourceIterator;

            {
                // The source iterator is opened when this iterator is created, once per call to
                // iterator.
                this.sourceIterator = MappedIterable.this.source.iterator();
            }

            @Override
            public final boolean hasNext() {
                return this.sourceIterator.hasNext();
            }

            @Override
            public final R next() {
                // On an exhausted source, next fails in the source iterator before the transformer
                // is called.
                return MappedIterable.this.transformer.convert(this.sourceIterator.next());
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            @Override
            public final void forEachRemaining(Consumer consumer) {
                // Both overloads go through the j$ default implementation; the java.util Consumer
                // is wrapped into the j$ type first.
                Iterator$_CC.$default$forEachRemaining(this, consumer);
            }

            @Override
            public final void forEachRemaining(java.util.function.Consumer consumer) {
                Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
            }
        }

        return new MappingIterator();
    }
}
