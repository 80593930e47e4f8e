/*
 * Jackson serializer for objects that have no properties. It writes them as an empty JSON object,
 * or with type info as only the type prefix and suffix. When FAIL_ON_EMPTY_BEANS is enabled, both
 * write paths report a mapping problem instead of writing.
 */
package unnamed;

public final class EmptyBeanSerializer extends StdSerializer<Object>
{
    public EmptyBeanSerializer() {
        super(Object.class);
    }

    /**
     * @param forType Nominal type of values handled by this serializer
     */
    public EmptyBeanSerializer(Class<?> forType) {
        super(forType, false);
    }

    @Override
    public final boolean isEmpty(SerializerProvider provider, Object value) {
        // Because every value counts as empty, inclusion rules that drop empty values will always
        // skip it.
        return true; // always empty
    }

    /*
    /**********************************************************
    /* Serialization methods
    /**********************************************************
     */

    @Override
    public final void serialize(Object bean, JsonGenerator gen, SerializerProvider provider)
    { if (provider.isEnabled(SerializationFeature.FAIL_ON_EMPTY_BEANS)) {
        failNoSerializer(provider, bean);
        throw null;
    }
        // Writes {} with no fields.
        gen.writeStartObject();
        gen.writeEndObject();
    }

    @Override
    public final void serializeWithType(Object bean, JsonGenerator gen, SerializerProvider provider,
                        TypeSerializer typeSer) {
        if (provider.isEnabled(SerializationFeature.FAIL_ON_EMPTY_BEANS)) {
            failNoSerializer(provider, bean);
            throw null;
        }
        // A prefix and a suffix with nothing between them give the typed form of an empty object.
        typeSer.writeTypePrefix(bean, gen);
        typeSer.writeTypeSuffix(bean, gen);
    }

    public final void failNoSerializer(SerializerProvider provider, Object value) {
        // The message names the runtime class of the value, so the value must be non-null here.
        provider.reportMappingProblem(
                "No serializer found for class %s and no properties discovered to create BeanSerializer (to avoid exception, disable SerializationFeature.FAIL_ON_EMPTY_BEANS)",
                value.getClass().getName());
        throw null;
    }
}
