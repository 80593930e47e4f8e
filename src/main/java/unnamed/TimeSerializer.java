/*
 * A Jackson serializer that writes java.sql.Time values as JSON strings from Time.toString, in
 * hh:mm:ss form.
 */
package unnamed;

import java.sql.Time;

@StdSerializerMarker
public final class TimeSerializer extends AbstractHandler {
    public TimeSerializer() {
        super(Time.class);
    }

    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        Time value = (Time) obj;
        jsonGenerator.writeString(value.toString());
    }
}
