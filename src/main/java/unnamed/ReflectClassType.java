/*
 * Describes a reflected Java class used as a primitive type element. It returns the class as its
 * Type and always reports an empty annotation list. It maps the class name to a primitive kind.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

public final class ReflectClassType extends ReflectedType implements PrimitiveTypeElement {
    public final Class<?> javaClass;

    @Override
    public final Collection<AnnotationElement> getAnnotationList() {
        return this.annotations;
    }

    public final EmptyItemList annotations;

    @Override
    public final Type getType() {
        return this.javaClass;
    }

    // Returns null for void, otherwise the primitive kind matching the class name.
    @Override
    public final PrimitiveKind getClassId() {
        // For example, int.class has the name "int", which is passed to JvmPrimitiveKind.fromName.
        // void.class skips the lookup and yields null.
        return Checks.areEqual(this.javaClass, void.class) ? null : JvmPrimitiveKind.fromName(this.javaClass.getName()).getPrimitiveKind();
    }

    @Override
    public final void visitEnd() {
    }

    public ReflectClassType(Class<?> javaClass) {
        this.javaClass = javaClass;
        // Every instance shares the single empty list.
        this.annotations = EmptyItemList.INSTANCE;
    }
}
