/*
 * Annotations view that answers lookups for one fixed name: findAnnotation returns
 * StandardAnnotations.EMPTY only for an equal FqName and null otherwise, while iteration yields
 * nothing.
 */
package unnamed;

import java.util.Iterator;

public final class FqNameAnnotations implements Annotations {
    public final FqName fqName;

    public FqNameAnnotations(FqName fqName) {
        this.fqName = fqName;
    }

    @Override
    public AnnotationDescriptor findAnnotation(FqName fqName) {
        return Intrinsics.areEqual(fqName, this.fqName) ? StandardAnnotations.EMPTY : null;
    }

    @Override
    public boolean hasAnnotation(FqName fqName) {
        return Annotations.Helpers.hasAnnotation(this, fqName);
    }

    /**
     * Reports non-empty even though iterator() yields no elements.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Iterator<AnnotationDescriptor> iterator() {
        return EmptyIterator.INSTANCE;
    }
}
