/*
 * Wraps a sequence so that each iteration builds a new DistinctKeyIterator. It pairs a fresh
 * source iterator with the KeySelectors.IDENTITY selector set in the constructor.
 */
package unnamed;

import java.util.Iterator;

public final class DistinctByKeyIterable<T, K> implements Sequence<T> {
    public final Function1<T, K> keySelector;
    public final Sequence<T> source;

    public DistinctByKeyIterable(Sequence source) {
        KeySelectors selector = KeySelectors.IDENTITY;
        this.source = source;
        this.keySelector = (Function1<T, K>) selector;
    }

    @Override
    public final Iterator<T> iterator() {
        return new DistinctKeyIterator<>(this.source.iterator(), this.keySelector);
    }
}
