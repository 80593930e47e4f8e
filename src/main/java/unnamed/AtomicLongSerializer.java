/*
 * Serializes an AtomicLong by reading its current value once with get() and passing that long to
 * jsonWriter.q0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongSerializer extends AbstractHandler {
    public AtomicLongSerializer() {
        super(AtomicLong.class, false);
    }

    @Override
    public final void serialize(Object value, JsonWriter jsonWriter, SerializerProvider serializerProvider) {
        jsonWriter.q0(((AtomicLong) value).get());
    }
}
