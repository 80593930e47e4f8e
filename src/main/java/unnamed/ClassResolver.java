/*
 * Finds class data by id in two steps: a descriptor is looked up through MiscUtils in the
 * deserialization components, then classDataFinder turns that descriptor into ClassData. When no
 * descriptor is found the result is null and classDataFinder is not called.
 */
package unnamed;

public final class ClassResolver implements ClassFinder {
   public final ResultMapper deserializationComponents;
   public final ClassDataFinder classDataFinder;

   @Override
   public final ClassData findClass(ClassDescriptorRef classId) {
      Intrinsics.checkNotNullParameter(classId, "classId");
      ClassDescriptor classDescriptor = MiscUtils.findClassDescriptor(this.deserializationComponents, classId);
      if (classDescriptor == null) {
         return null;
      } else {
         Intrinsics.areEqual(classDescriptor.getClassId(), classId);
         return this.classDataFinder.findClassData(classDescriptor);
      }
   }

   public ClassResolver(ResultMapper deserializationComponents, ClassDataFinder classDataFinder) {
      super();
      this.deserializationComponents = deserializationComponents;
      this.classDataFinder = classDataFinder;
   }
}
