/*
 * Writes an EnumSet as a JSON array of its constants, or as a bare single value when
 * single-element unwrapping applies. The value serializer is either fixed by configuration or
 * resolved from the first element and then reused. withResolved produces a configured copy, and
 * element type serializers are never applied.
 */
package unnamed;

import java.util.EnumSet;

public final class EnumSetSerializer extends ContainerSerializerBase {
    /**
     * Declares the element type and no value serializer, so the serializer is looked up per set at
     * write time.
     */
    public EnumSetSerializer(Key elementType) {
        super(EnumSet.class, elementType, true, (TypeSerializer) null, (Handler3) null);
    }

    public EnumSetSerializer(EnumSetSerializer source,
                             BeanProperty property,
                             TypeSerializer typeSerializer,
                             Handler3<?> valueSerializer,
                             Boolean unwrapSingle) {
        super(source, property, typeSerializer, valueSerializer, unwrapSingle);
    }

    @Override
    public final boolean isEmpty(SerializerProvider provider, Object value) {
        EnumSet set = (EnumSet) value;
        // A null set counts as empty, as does a set with no constants.
        return set == null || set.isEmpty();
    }

    @Override
    public ContainerSerializerBase withResolved(BeanProperty property,
                                                TypeSerializer typeSerializer,
                                                Handler3 valueSerializer,
                                                Boolean unwrapSingle) {
        return (ContainerSerializerBase) (new EnumSetSerializer(this,
                                                                property,
                                                                typeSerializer,
                                                                valueSerializer,
                                                                unwrapSingle));
    }

    @Override
    public final ContainerWriter withValueTypeSerializer(TypeSerializer typeSerializer) {
        // Enum constants carry no polymorphic type information here, so the type serializer is
        // ignored and this instance is returned.
        return this;
    }

    @Override
    public final void serialize(Object value, JsonGenerator generator, SerializerProvider provider) {
        EnumSet set = (EnumSet) value;
        // Unwrapping applies to a one-element set when unwrapSingle is TRUE, or when it is null
        // and the feature is enabled; FALSE always forces an array. For example, {RED} with the
        // feature on writes RED with no brackets, while {RED, BLUE} always gets an array.
        if (set.size() == 1 && (this.unwrapSingle == null
                && provider.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)
                || this.unwrapSingle == Boolean.TRUE)) {
            this.serializeElements(set, generator, provider);
        } else {
            generator.writeStartArray();
            this.serializeElements(set, generator, provider);
            generator.writeEndArray();
        }
    }

    @Override
    public final void serializeContents(Object value, JsonGenerator generator, SerializerProvider provider) {
        this.serializeElements((EnumSet) value, generator, provider);
    }

    public final void serializeElements(EnumSet<? extends Enum<?>> set, JsonGenerator generator, SerializerProvider provider) {
        // Without a configured serializer, the first element picks one, which is then reused for
        // the rest. Every constant in an EnumSet belongs to one enum, and an empty set triggers no
        // lookup.
        Handler3 serializer = this.valueSerializer;

        for (Enum<?> element : set) {
            if (serializer == null) {
                // getDeclaringClass is used rather than getClass so that constants with their own
                // bodies still resolve to the enum type.
                serializer = provider.findValueSerializer(element.getDeclaringClass(), this.property);
            }

            serializer.serialize(element, generator, provider);
        }

    }
}
