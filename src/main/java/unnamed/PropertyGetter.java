/*
 * Property reference that reads a value by calling its getter on a receiver.
 */
package unnamed;

public final class PropertyGetter extends PropertyReference {
   public PropertyGetter(DeclarationContainer container, String name, String signature) {
      // The last constructor argument is 1 when the container is not a TypeDescriptor and 0 when
      // it is.
      super(((ClassContainer)container).getJClass(), name, signature, !(container instanceof TypeDescriptor) ? 1 : 0);
   }

   @Override
   public final Object get(Object receiver) {
      return this.getGetter().call(receiver);
   }
}
