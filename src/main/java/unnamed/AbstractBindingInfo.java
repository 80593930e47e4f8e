/*
 * Abstract subclass of PropertyReferenceBase that passes its five constructor arguments unchanged
 * to the superclass constructor.
 */
package unnamed;

public abstract class AbstractBindingInfo extends PropertyReferenceBase {
    public AbstractBindingInfo(
            Object obj,
            Class method,
            String implName,
            String implDesc,
            int implType) {
        super(obj, method, implName, implDesc,
                implType);
    }
}
