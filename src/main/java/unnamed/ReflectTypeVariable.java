/*
 * Wraps a reflection TypeVariable as a type-parameter element. The name, upper bounds and
 * annotations are all read from the wrapped variable. Equality and hashing delegate to it, so two
 * wrappers of the same variable are interchangeable as keys. Annotation lookups go through the
 * shared default implementation of ReflectAnnotationOwner.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ReflectTypeVariable extends JavaMemberElement implements ReflectAnnotationOwner, TypeParameterElement {
    public final TypeVariable<?> typeVariable;

    public ReflectTypeVariable(TypeVariable<?> typeVariable) {
        Intrinsics.checkNotNullParameter(typeVariable, "typeVariable");
        this.typeVariable = typeVariable;
    }

    /**
     * Wraps each declared bound in order; for example, T extends Number & Comparable gives two
     * entries.
     */
    @Override
    public final Collection getUpperBounds() {
        Type[] bounds = this.typeVariable.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "typeVariable.bounds");
        // Presized to the bound count, since every bound gets one wrapper.
        ArrayList arrayList = new ArrayList(bounds.length);
        for (Type type : bounds) {
            arrayList.add(new ReflectClassifierType(type));
        }
        ReflectClassifierType first = (ReflectClassifierType) CollectionsKt.firstOrNull((List) arrayList);
        // A single Object bound means the type variable is unbounded
        boolean areEqual = Intrinsics.areEqual(first != null ? first.type : null, Object.class);
        if (areEqual) {
            // The result is empty when the first bound is Object; for example, a plain T reports
            // just Object and yields no bounds.
            return EmptyList.INSTANCE;
        }
        return arrayList;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Puts this class's name and the colon separator in front of the variable's own text.
        ClassNameFormatter.appendClassName(ReflectTypeVariable.class, sb, ": ");
        return sb.append(this.typeVariable).toString();
    }

    @Override
    public final AnnotatedElement getAnnotatedElement() {
        TypeVariable<?> typeVariable = this.typeVariable;
        // Returns the variable itself when the runtime's TypeVariable is an AnnotatedElement, and
        // null otherwise.
        if (typeVariable instanceof AnnotatedElement) {
            return (AnnotatedElement) typeVariable;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when their wrapped variables are equal; this matches hashCode
        // below.
        return (obj instanceof ReflectTypeVariable) && Intrinsics.areEqual(this.typeVariable, ((ReflectTypeVariable) obj).typeVariable);
    }

    @Override
    public final JavaAnnotation findAnnotation(FqName fqName) {
        return ReflectAnnotationOwner.DefaultImpls.findAnnotation(this, fqName);
    }

    @Override
    public final Name getName() {
        // The raw declared name, such as T, becomes the identifier.
        return Name.identifier(this.typeVariable.getName());
    }

    @Override
    public final int hashCode() {
        return this.typeVariable.hashCode();
    }

    @Override
    public final Collection getAnnotations() {
        return ReflectAnnotationOwner.DefaultImpls.getAnnotations(this);
    }

    @Override
    public final void resolve() {
    }
}
