/*
 * Jackson base serializer whose typed path runs the subclass's serialize call between two calls on
 * the given TypeSerializer, so subclasses write only the value body.
 */
package unnamed;

public abstract class AbstractHandler<T> extends StdSerializer<T> {
    public AbstractHandler(Class<T> cls) {
        super(cls);
    }

    @Override
    public void serializeWithType(T llEvent, JsonGenerator gen, SerializerProvider provider, TypeSerializer typeSer) {
        typeSer.j(llEvent, gen);
        serialize(llEvent, gen, provider);
        typeSer.n(llEvent, gen);
    }

    public AbstractHandler(Class<?> cls, boolean dummy) {
        super((Class<T>) cls);
    }
}
