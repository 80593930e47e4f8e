/*
 * A Jackson scalar serializer that writes Short values as JSON numbers; INSTANCE is a shared
 * instance.
 */
package unnamed;

@StdSerializerMarker
public final class ShortSerializer2 extends ScalarSerializer<Object> {
    public static final ShortSerializer2 INSTANCE = new ShortSerializer2();

    public ShortSerializer2() {
        super(Short.class);
    }

    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        // Other types throw ClassCastException, and a null value throws when shortValue is called.
        Short value = (Short) obj;
        jsonGenerator.writeNumber(value.shortValue());
    }
}
