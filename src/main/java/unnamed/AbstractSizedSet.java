/*
 * Set base whose size is final and always comes from the subclass's computeSize, worked out again
 * on every call.
 */
package unnamed;

import java.util.AbstractSet;

public abstract class AbstractSizedSet<T> extends AbstractSet<T> implements MutableSetMarker {
    public abstract int computeSize();

    public AbstractSizedSet() {
    }

    @Override
    public final int size() {
        return computeSize();
    }
}
