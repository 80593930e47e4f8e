/*
 * Writes any Number as a JSON integer through the shared INSTANCE.
 */
package unnamed;

@StandardImplementation
public final class NumberSerializer extends ScalarSerializer<Object> {

    public static final NumberSerializer INSTANCE = new NumberSerializer();

    public NumberSerializer() {
        super(Number.class);
    }

    @Override
    public final void serialize(Object value, JsonWriter writer, SerializationContext context) {
        // intValue drops the fraction, so 3.7 is written as 3.
        writer.writeNumber(((Number) value).intValue());
    }

}
