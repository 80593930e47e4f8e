/*
 * Wraps one value and prints it as Empty[...], for example Empty[5] for 5.
 */
package unnamed;

public final class EmptyValue {
    public final Object value;

    public EmptyValue(Object obj) {
        this.value = obj;
    }

    public final String toString() {
        return "Empty[" + this.value + ']';
    }
}
