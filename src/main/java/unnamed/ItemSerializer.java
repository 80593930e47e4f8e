/*
 * Serializer registered for SerializedItem values, passing that handled type to the base
 * serializer.
 */
package unnamed;

import java.util.Objects;

@StandardSerializerImpl
public final class ItemSerializer extends BaseSerializer {
    public ItemSerializer() {
        super(SerializedItem.class);
    }

    @Override
    public final void serialize(Object value, OutputGenerator generator, ProviderContext serializerProvider) {
        var data = (SerializedItem) value;
        Objects.requireNonNull(data);
        throw null;
    }

    @Override
    public final void serializeWithType(Object value, OutputGenerator generator, ProviderContext serializerProvider, TypeInfoWriter typeSerializer) {
        var data = (SerializedItem) value;

        // The type prefix is written for the value before its null check, so a null value reaches
        // the type writer first.
        typeSerializer.writeTypePrefix(data, generator);
        Objects.requireNonNull(data);
        throw null;
    }
}
