/*
 * Jackson serializer for String arrays that writes each element as a JSON string or null, or hands
 * non-null elements to a configured element serializer. createContextual resolves that element
 * serializer and the single-element unwrap flag per property, reusing this instance when neither
 * changes. serialize wraps the contents in array markers unless a one-element array is to be
 * unwrapped. INSTANCE is the shared default with no element serializer.
 */
package unnamed;

/**
 * Standard serializer used for {@link String} array.
 */
@JacksonStdImpl
public final class StringArraySerializer
    extends ArraySerializerBase<String[]>
{
    /**
     * Null means elements are written directly as strings.
     */
    public final JsonSerializer<Object> valueSerializer;

    public final static StringArraySerializer INSTANCE;

    static {
        TypeFactory.i.i(String.class);
        INSTANCE = new StringArraySerializer();
    }

    public StringArraySerializer() { super(String[].class); valueSerializer = null; }
    public StringArraySerializer(StringArraySerializer src, BeanProperty prop,
                                  JsonSerializer<?> ser, Boolean unwrapSingle)
    {
        super(src, prop, unwrapSingle);
        // Unchecked cast; the serializer must accept String values.
        valueSerializer = (JsonSerializer<Object>) ser;
    }

    @Override
    public final ContainerSerializer<?> _withValueTypeSerializer(TypeSerializer vts) {
        // Type serializers are ignored, because string elements are written without type
        // information.
        return this;
    }

    @Override
    public final JsonSerializer<?> _withResolved(BeanProperty prop, Boolean unwrapSingle) {
        // Keeps the current element serializer and changes only the property and the unwrap flag.
        return new StringArraySerializer(this, prop, valueSerializer, unwrapSingle);
    }

    @Override
    public final JsonSerializer<?> createContextual(SerializerProvider prov, BeanProperty property)
    {
        JsonSerializer<?> ser = null;
        // An annotation-derived serializer on the property's member, when present, takes
        // precedence over valueSerializer.
        if (property != null) {
            final AnnotationIntrospector intr = prov.getAnnotationIntrospector();
            AnnotatedMember m = property.getMember();
            if (m != null) {
                Object serDef = intr.c(m);
                if (serDef != null) {
                    ser = prov.C(serDef);
                }
            }
        }
        JsonFormat.Value format = findFormatOverrides(prov, property, String[].class);
        // Stays null when there is no format override, which defers the decision to the provider's
        // feature setting in serialize.
        Boolean unwrapSingle = (format == null) ? null
                : format.getFeature(JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);

        JsonSerializer<?> ser2 = findContextualConvertingSerializer(prov, property, (ser == null) ? valueSerializer : ser);
        if (ser2 == null) {
            ser2 = prov.r(String.class, property);
        } else {
            ser2 = prov.x(ser2, property);
        }
        // the default String serializer is replaced by direct writes
        ser = nd0.p(ser2) ? null : ser2;
        // Example: no element serializer before or after and the same unwrap flag returns this
        // instead of allocating a copy.
        if ((ser == valueSerializer) && (unwrapSingle == _unwrapSingle)) {
            return this;
        }
        return new StringArraySerializer(this, property, ser, unwrapSingle);
    }

    @Override
    public final boolean isEmpty(SerializerProvider prov, Object value) {
        String[] arr = (String[]) value;
        // Null and zero-length arrays both count as empty.
        return (arr == null) || (arr.length == 0);
    }

    @Override
    public final void serialize(Object arg0, JsonGenerator gen, SerializerProvider prov)
    {
        String[] value = (String[]) arg0;
        final int len = value.length;
        // Example: ["a"] with _unwrapSingle TRUE writes "a" rather than ["a"]; with null the
        // provider feature decides, and FALSE always wraps.
        if (len == 1 && (((_unwrapSingle == null) && prov.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED))
                ||  (_unwrapSingle == Boolean.TRUE))) {
            serializeContents(value, gen, prov);
            return;
        }
        gen.writeStartArray();
        serializeContents(value, gen, prov);
        gen.writeEndArray();
    }

    @Override
    public final void serializeContents(String[] value, JsonGenerator jgen, SerializerProvider provider) {
        final int len = value.length;
        // An empty array writes nothing here, so serialize produces [] from the surrounding
        // markers.
        if (len == 0) {
            return;
        }
        if (valueSerializer != null) {
            for (int i = 0, l = value.length; i < l; i++) {
                if (value[i] == null) {
                    // Null elements go to the provider's null handling rather than the element
                    // serializer.
                    provider.defaultSerializeNull(jgen);
                } else {
                    valueSerializer.serialize(value[i], jgen, provider);
                }
            }
            return;
        }

        for (int i = 0, l = value.length; i < l; i++) {
            if (value[i] == null) {
                // The direct path writes a JSON null for a null element.
                jgen.writeNull();
            } else {
                jgen.writeString(value[i]);
            }
        }
    }
}
