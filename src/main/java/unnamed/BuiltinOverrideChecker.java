/*
 * Decides recursively whether a callable descriptor is a special builtin override. Its name must
 * first be in the mapped name set. It then qualifies either when its fully qualified name is
 * mapped and it takes no parameters, or when it is a builtin and at least one of its overridden
 * descriptors qualifies.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class BuiltinOverrideChecker {
   public static final boolean hasSpecialOverride(Descriptor callableMemberDescriptor) {
      NullChecks.checkParameter(callableMemberDescriptor, "callableMemberDescriptor");
      BuiltinMemberMap memberMap = BuiltinMemberMap.INSTANCE;
      boolean contains = BuiltinMemberMap.mappedKotlinNameSet.contains(callableMemberDescriptor.getName());
      boolean result = false;
      if (!contains) {
         return false;
      }

      // A mapped fully qualified name is not enough on its own, because a descriptor with any
      // parameter falls through to the search over overridden descriptors.
      if (!CollectionUtils.contains(BuiltinMemberMap.mappedKotlinNames, DescriptorNames.fqNameOf(callableMemberDescriptor)) || !callableMemberDescriptor.getParameters().isEmpty()) {
         if (!TypeUtils.isBuiltIn(callableMemberDescriptor)) {
            return result;
         }

         Collection overridden = callableMemberDescriptor.getOverriddenDescriptors();
         NullChecks.checkValue(overridden, "overriddenDescriptors");
         if (overridden.isEmpty()) {
            return result;
         }

         Iterator iterator = overridden.iterator();
         Descriptor overriddenDescriptor;
         // true as soon as any overridden descriptor qualifies
         do {
            if (!iterator.hasNext()) {
               return result;
            }

            overriddenDescriptor = (Descriptor)iterator.next();
            NullChecks.checkValue(overriddenDescriptor, "it");
         } while (!hasSpecialOverride(overriddenDescriptor));
      }

      return true;
   }
}
