package unnamed;

import java.io.Serializable;

/**
 * Mutable holder for a single value.
 */
public final class MutableHolder<T> implements Serializable {
    public T value;
    
    @Override
    public String toString() {
        // A null value prints as the string "null".
        return String.valueOf(this.value);
    }
}
