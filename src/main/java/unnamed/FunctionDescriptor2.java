/*
 * Serial descriptor with one element slot, compared by name, type parameters and per-element name
 * and kind. fixedArity is always true, so isInline reports true.
 */
package unnamed;

import java.util.Arrays;

public final class FunctionDescriptor2 extends SerialDescriptorImpl {
   public final boolean fixedArity = true;

   public FunctionDescriptor2(String name, GeneratedSerializer<?> generatedSerializer) {
      super(name, generatedSerializer, 1);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FunctionDescriptor2)) {
         return false;
      }
      TypeDescriptor2 otherDescriptor = (TypeDescriptor2)other;
      if (!Intrinsics.areEqual(this.getName(), otherDescriptor.getName())) {
         return false;
      }
      FunctionDescriptor2 otherFunction = (FunctionDescriptor2)other;
      // Equality also requires identical type parameter descriptor arrays and the same element
      // count before the per-element loop runs.
      if (!(otherFunction.fixedArity
            && Arrays.equals(this.getTypeParameterDescriptors(), otherFunction.getTypeParameterDescriptors())
            && this.getElementCount() == otherDescriptor.getElementCount())) {
         return false;
      }
      // Elements are compared by index, so the same elements in a different order make the
      // descriptors unequal.
      int count = this.getElementCount();
      for (int index = 0; index < count; index++) {
         if (!Intrinsics.areEqual(this.getElementDescriptor(index).getName(), otherDescriptor.getElementDescriptor(index).getName())
               || !Intrinsics.areEqual(this.getElementDescriptor(index).getKind(), otherDescriptor.getElementDescriptor(index).getKind())) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean isInline() {
      return this.fixedArity;
   }

   @Override
   public final int hashCode() {
      // Multiplies the parent hash by 31 and adds nothing further of its own.
      return super.hashCode() * 31;
   }
}
