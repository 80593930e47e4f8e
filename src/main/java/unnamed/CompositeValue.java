/*
 * Ordered list of value elements that is itself a value element. Scalar reads work only when it
 * holds exactly one element, and equality and hashing follow the list contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeValue extends ValueElement implements Iterable<ValueElement> {
    public final ArrayList values;

    public CompositeValue() {
        this.values = new ArrayList();
    }

    @Override
    public final float floatValue() {
        if (this.values.size() == 1) {
            return ((ValueElement) this.values.get(0)).floatValue();
        }
        throw new IllegalStateException();
    }

    @Override
    public final long longValue() {
        if (this.values.size() == 1) {
            return ((ValueElement) this.values.get(0)).longValue();
        }
        throw new IllegalStateException();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two composites are equal when their lists hold equal elements in the same order, which
        // matches the list-based hashCode below.
        return obj == this || ((obj instanceof CompositeValue) && ((CompositeValue) obj).values.equals(this.values));
    }

    public final ValueElement get(int i) {
        return (ValueElement) this.values.get(i);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final Iterator<ValueElement> iterator() {
        return this.values.iterator();
    }
}
