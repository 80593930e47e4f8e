/*
 * Type serializer that reports EXISTING_PROPERTY inclusion and whose prefix methods only open a
 * JSON object, writing no type id themselves.
 */
package unnamed;

import java.util.Objects;

public final class ExistingPropertyWriter extends TypeSerializerBase {

    public ExistingPropertyWriter(
            ValueSerializer supplier,
            BeanProperty retriever,
            String syncer
    ) {
        super(
                supplier,
                retriever,
                syncer
        );
    }

    @Override
    public final ExistingPropertyWriter forProperty(
            BeanProperty member
    ) {
        // Returns this instance when the property is unchanged; otherwise it builds a new writer
        // bound to member, with the same serializer and property name.
        if (property == member) return this;
        return new ExistingPropertyWriter(serializer, member, propertyName);
    }

    @Override
    public final JsonTypeInfo.As getTypeInclusion() {
        return JsonTypeInfo.As.EXISTING_PROPERTY;
    }

    @Override
    public final void writeCustomTypePrefix(
            JsonGenerator generator,
            String name
    ) {
        Objects.requireNonNull(generator);
        generator.writeStartObject();
    }

    @Override
    public final void writeTypePrefix(
            Object bean,
            JsonGenerator generator
    ) {
        final Object obj = idFromValue(bean);
        if (obj != null) {
            Objects.requireNonNull(generator);
        }
        // The object is opened whether or not idFromValue found an id for bean.
        generator.writeStartObject();
    }

}
