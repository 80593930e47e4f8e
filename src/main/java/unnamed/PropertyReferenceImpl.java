/*
 * Property reference whose value is read by calling its getter on a receiver.
 */
package unnamed;

public class PropertyReferenceImpl extends PropertyReferenceBase {
    public PropertyReferenceImpl(Class jClass, String name, String signature) {
        super(jClass, name, signature, 0);
    }

    public PropertyReferenceImpl(DeclarationContainer owner, String name, String signature) {
        // The owner must be a ClassBasedDeclarationContainer or the cast throws; the flag is 0
        // only when the owner is a TypeDescriptor.
        super(((ClassBasedDeclarationContainer)owner).getJClass(), name, signature, !(owner instanceof TypeDescriptor) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver) {
        return this.getGetter().call(receiver);
    }
}
