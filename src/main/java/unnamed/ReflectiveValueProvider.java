/*
 * Property reference bound to a receiver; getValue delegates to get, and its reflected form comes
 * from the shared factory's wrapProperty.
 */
package unnamed;

public class ReflectiveValueProvider extends AbstractBindingInfo implements KProperty {
    public ReflectiveValueProvider(Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature, 0);
    }

    @Override
    public final Object getValue() {
        return get();
    }

    @Override
    public final KCallable computeReflected() {
        return ClassNames.factory.wrapProperty(this);
    }
}
