/*
 * Describes a named class through its supertypes, its scope, keyed attributes, a subtype check and
 * FqName-based member lookup with a name filter.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ClassDescriptor extends NamedDescriptor {
   boolean isSubtypeOf(ClassDescriptor other);

   <T> T getAttribute(AttributeKey key);

   ItemCollection substitute(FqName fqName);

   List<ClassDescriptor> getSupertypes();

   TypeUtils getScope();

   Collection<FqName> filterMembers(FqName fqName, ParamFunction<? super Name, Boolean> nameFilter);
}
