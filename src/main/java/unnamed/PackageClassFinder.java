/*
 * Finds class data for a class id by collecting the package fragments of its package and asking
 * each fragment that has its own class finder. It returns the first non-null answer, or null when
 * none has the class.
 */
package unnamed;

import java.util.ArrayList;

public final class PackageClassFinder implements ClassFinder {

   public final PackageFragmentProvider packageFragmentProvider;


   @Override
   public final ClassData findClass(ClassDescriptorRef classId) {
      Intrinsics.f(classId, "classId");
      PackageFragmentProvider provider = this.packageFragmentProvider;
      FqName packageFqName = classId.getPackageFqName();
      Intrinsics.e(packageFqName, "classId.packageFqName");
      // The fragment order decides which answer wins when more than one fragment knows the class.
      // Fragments without a class finder are skipped.
      for(PackageFragment fragment : (ArrayList<PackageFragment>)MiscUtils.getPackageFragments(provider, packageFqName)) {
         if(fragment instanceof ClassFinderPackageFragment) {
            ClassData classData = ((ClassFinderPackageFragment)fragment).getClassFinder().findClass(classId);
            if(classData != null) {
               return classData;
            }
         }
      }

      return null;
   }

   public PackageClassFinder(PackageFragmentProvider packageFragmentProvider) {
      Intrinsics.f(packageFragmentProvider, "packageFragmentProvider");
      this.packageFragmentProvider = packageFragmentProvider;
   }
}
