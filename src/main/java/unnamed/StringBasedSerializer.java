/*
 * Base for serializers whose typed output matches their plain output. serializeWithType ignores
 * the type info writer and just calls serialize.
 */
package unnamed;

public abstract class StringBasedSerializer<T> extends AbstractHandler<T> {
    public StringBasedSerializer() {
        super((Class<T>) Boolean.class);
    }

    public StringBasedSerializer(Class<?> cls, boolean z) {
        super(String.class, false);
    }

    @Override
    public final void serializeWithType(T value, JsonOutput jsonOutput, SerializerContext context, TypeInfoWriter typeInfoWriter) {
        serialize(value, jsonOutput, context);
    }
}
