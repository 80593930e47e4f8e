/*
 * Annotation collection backed by the given list, which is stored as passed and cast, not copied,
 * so later changes to that list show through. matchesAny and findFirst defer to the interface's
 * shared implementations. isEmpty, iteration and toString read the list directly.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ItemList implements Annotations {
    public final List<AnnotationDescriptor> items;

    public ItemList(List<? extends AnnotationDescriptor> items) {
        this.items = (List<AnnotationDescriptor>) items;
    }

    @Override
    public final boolean matchesAny(FqName fqName) {
        return Annotations.DefaultImpls.matchesAny(this, fqName);
    }

    @Override
    public final AnnotationDescriptor findFirst(FqName fqName) {
        return Annotations.DefaultImpls.findFirst(this, fqName);
    }

    @Override // unnamed.Annotations
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public final Iterator<AnnotationDescriptor> iterator() {
        return this.items.iterator();
    }

    @Override
    public final String toString() {
        return this.items.toString();
    }
}
