/*
 * Pairs a set of annotations, which go to the base type, with the callable function declaration
 * that contains this type.
 */
package unnamed;

public final class AnnotatedTypeDescriptor extends AbstractTypeBase implements AnnotatedTypeMarker {

   public final CallableFunctionDescriptor containingDeclaration;

   public AnnotatedTypeDescriptor(Annotations annotations, CallableFunctionDescriptor declarationDescriptor) {
      super(annotations);
      this.containingDeclaration = declarationDescriptor;
   }

}
