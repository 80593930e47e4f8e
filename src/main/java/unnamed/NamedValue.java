/*
 * Named annotation argument holding an element name. Its nested factory picks the argument
 * subclass that matches the runtime type of a raw value.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public abstract class NamedValue implements AnnotationArgument {
    public final ElementName name;
    /**
     * Shared factory instance.
     */
    public static final NamedValue.ValueFactory FACTORY = new NamedValue.ValueFactory();

    @Override
    public final ElementName getName() {
        return this.name;
    }

    public NamedValue(ElementName name) {
        this.name = name;
    }

    public static final class ValueFactory {
        /**
         * A null value throws NullPointerException at getClass().
         */
        public final NamedValue wrap(Object value, ElementName name) {
            Class valueClass = value.getClass();
            List primitiveClasses = ReflectClasses.PRIMITIVE_CLASSES;
            // Tested first, so enum values become EnumArgument even though later branches might
            // also match.
            if (Enum.class.isAssignableFrom(valueClass)) {
                return new EnumArgument(name, (Enum) value);
            } else if (value instanceof Annotation) {
                return new AnnotationValueArgument(name, (Annotation) value);
            } else if (value instanceof Object[]) {
                return new ArrayArgument(name, (Object[]) value);
            } else if (value instanceof Class) {
                return new ClassArgument(name, (Class) value);
            } else {
                // Anything left, such as strings or boxed primitives, becomes a LiteralArgument.
                return new LiteralArgument(name, value);
            }
        }
    }
}
