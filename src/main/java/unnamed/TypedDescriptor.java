/*
 * A base descriptor that also exposes its return type as a JavaSourceElement.
 */
package unnamed;

public interface TypedDescriptor extends BaseDescriptor {
   JavaSourceElement getReturnType();
}
