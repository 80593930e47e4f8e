/*
 * A handler that always fails. A null eventData fails in requireNonNull, and any other value fails
 * at throw null.
 */
package unnamed;

import java.util.Objects;

public final class NullCallback implements Handler2 {
    public static final NullCallback INSTANCE = new NullCallback();

    @Override
    public final void handle(EventData eventData) {
        Objects.requireNonNull(eventData);
        // Always fails with a NullPointerException.
        throw null;
    }
}
