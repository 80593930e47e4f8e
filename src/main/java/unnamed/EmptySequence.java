/*
 * Sequence that yields nothing: iteration returns the shared empty iterator, and take returns this
 * same singleton for any n, including negative n.
 */
package unnamed;

import java.util.Iterator;

public final class EmptySequence implements Sequence, KMappedMarker {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override // unnamed.Sequence
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override // unnamed.Sequence
    public final Sequence take(int n) {
        return INSTANCE;
    }
}
