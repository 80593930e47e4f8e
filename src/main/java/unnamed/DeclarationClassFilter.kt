/*
 * Predicate on callable members: any kind other than DECLARATION gives false, while a
 * declaration's containing declaration is cast to ClassDescriptor, which throws if it is not one,
 * and owner.b.c decides.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DeclarationClassFilter(
    private val owner: qw2,
) : Lambda<Boolean>(1),
    Function1<CallableMemberDescriptor, Boolean> {
    override operator fun invoke(it: CallableMemberDescriptor): Boolean {
        if (it.kind !== CallableMemberDescriptor.Kind.DECLARATION) {
            return false
        } else {
            val containingClass = it.containingDeclaration as ClassDescriptor
            return this.owner.b.c(containingClass)
        }
    }
}
