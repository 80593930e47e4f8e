/*
 * Wraps one value of any type. The value is passed to ValueHolder and also kept in a field of its
 * own, which drives getValue, equality, hashing and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DemoAccountFieldValue<T> extends ValueHolder<T> {
    public final T value;

    public DemoAccountFieldValue(T t) {
        // The superclass receives the same value.
        super(t);
        this.value = t;
    }

    @Override
    public final T getValue() {
        return (T) this.value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Only another DemoAccountFieldValue can be equal. The type argument is not checked, so
        // wrappers of equal values are equal whatever T was declared.
        if (!(object instanceof DemoAccountFieldValue)) {
            return false;
        }
        DemoAccountFieldValue demoAccountFieldValue = (DemoAccountFieldValue) object;
        if (Intrinsics.areEqual(this.value, demoAccountFieldValue.value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        T t = this.value;
        // A null value hashes to 0, which is consistent with equals treating two null values as
        // equal.
        if (t == null) {
            return 0;
        }
        return t.hashCode();
    }

    @Override
    public final String toString() {
        return "DemoAccountFieldValue(value=" + this.value + ')';
    }
}
