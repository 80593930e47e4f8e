/*
 * Lists the direct supertypes of a class descriptor for a graph search, mapping each one through
 * the resolver. For each supertype it takes the declaration's original descriptor and keeps it
 * only if it is a ClassDescriptor. It then adds the resolver's result when that result is
 * non-null, preserving the supertype order.
 */
package unnamed;

import java.util.ArrayList;

public final class SupertypeCollector<N> implements GraphSearch.NeighborProvider {
    public final SupertypeResolver resolver;

    public SupertypeCollector(SupertypeResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Iterable getSupertypeClasses(Object obj) {
        Iterable neighbors = ((ClassDescriptor) obj).getTypeConstructor().getSupertypes();
        NullChecks.checkExpressionNotNull(neighbors, "it.typeConstructor.supertypes");
        SupertypeResolver supertypeResolver = this.resolver;
        ArrayList arrayList = new ArrayList();
        for (KotlinType supertype : (Iterable<KotlinType>) neighbors) {
            SupertypeResult result = null;
            ClassifierDescriptor declaration = supertype.getConstructor().getDeclarationDescriptor();
            // Null declarations, classifiers that are not ClassDescriptor, and null resolver
            // results are all dropped. The returned list may therefore be shorter than the
            // supertype list, or empty.
            if (declaration != null) {
                declaration = declaration.getOriginal();
            }
            ClassDescriptor cls = declaration instanceof ClassDescriptor ? (ClassDescriptor) declaration : null;
            if (cls != null) {
                result = supertypeResolver.resolve(cls);
            }
            if (result != null) {
                arrayList.add(result);
            }
        }
        return arrayList;
    }
}
