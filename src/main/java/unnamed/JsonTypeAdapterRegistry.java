/*
 * Registry of JSON encoders keyed by class, kept in two maps: object writers and value writers.
 * Registering a class in either map removes it from the other, so each class has at most one
 * encoder and the latest registration wins. String, Boolean and Date value writers are registered
 * at construction.
 */
package unnamed;

import j$.util.DesugarTimeZone;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class JsonTypeAdapterRegistry implements SelfTypedAttacher {
    public static final DateSerializer DATE_SERIALIZER = new DateSerializer();
    public final HashMap serializers = new HashMap();
    public final HashMap typeSerializers = new HashMap();
    public NullSerializationPolicy nullSerializationPolicy;
    public boolean serializeNulls;

    @Override
    public final SelfTypedAttacher attach(Class type, ObjectWriter objectEncoder) {
        this.serializers.put(type, objectEncoder);
        this.typeSerializers.remove(type);
        return this;
    }

    public final <T> JsonTypeAdapterRegistry registerTypeSerializer(Class<T> cls, ValueWriter<? super T> valueEncoder) {
        this.typeSerializers.put(cls, valueEncoder);
        this.serializers.remove(cls);
        return this;
    }

    public JsonTypeAdapterRegistry() {
        super();
        this.nullSerializationPolicy = NullSerializationPolicy.DEFAULT;
        // Dates are encoded as UTC timestamps with milliseconds; for example, new Date(0) becomes
        // "1970-01-01T00:00:00.000Z".
        this.registerTypeSerializer(String.class, StringValueWriter.INSTANCE).registerTypeSerializer(Boolean.class, BooleanValueWriter.INSTANCE).registerTypeSerializer(Date.class, DATE_SERIALIZER);
    }

    public static final class DateSerializer implements ValueWriter {
        public static final SimpleDateFormat dateFormat;

        @Override
        public final void encode(Object value, Object valueEncoderContext) throws IOException {
            Date date = (Date)value;
            ((ValueWriterContext)valueEncoderContext).add(dateFormat.format(date));
        }

        static {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            // The trailing Z is a quoted literal, so the zone must be UTC for it to be true;
            // Locale.US keeps digits ASCII.
            format.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
            dateFormat = format;
        }
    }
}
