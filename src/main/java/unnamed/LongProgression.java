/*
 * Describes an iterable range of long values from first to last with a fixed step of 1; each
 * iterator call hands these three fields to a new LongProgressionIterator.
 */
package unnamed;

import java.util.Iterator;

public class LongProgression implements Iterable<Long>, ProgressionMarker {
    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long start, long end) {
        this.first = start;
        // last element reachable from the first one with the step
        this.last = start < end ? end - CommonUtilsKt.positiveMod(CommonUtilsKt.positiveMod(end, 1L) - CommonUtilsKt.positiveMod(start, 1L), 1L) : end;
        this.step = 1L;
    }

    @Override
    public final Iterator iterator() {
        return new LongProgressionIterator(this.first, this.last, this.step);
    }
}
