package unnamed;

/**
 * A mutable slot for one value, shared between a collector and the code that reads its result.
 */
public final class Holder<T> {
    private T value;

    public Holder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
