/*
 * Answers introspection questions from java.beans annotations and from java.nio.file.Path.
 * Parameter names come from @ConstructorProperties, a flag comes from @Transient, and Path types
 * get a PathSerializer. Every method returns null when its annotation or type does not apply,
 * which leaves the decision to other logic.
 */
package unnamed;

import java.beans.ConstructorProperties;
import java.beans.Transient;
import java.nio.file.Path;

public class PropertyAnnotationIntrospector extends Java7Support {
    // Names a constructor parameter from the owner's @ConstructorProperties, if present
    @Override
    public final PropertyName a(ParamInfo paramInfo) {
        Annotated annotated = paramInfo.owner;
        if (annotated != null) {
            ConstructorProperties properties = annotated.getAnnotation(ConstructorProperties.class);
            if (properties != null) {
                String[] names = properties.value();
                // The parameter's position picks the name. For @ConstructorProperties({"x", "y"}),
                // index 1 gives "y", and index 2 falls past the array and returns null instead of
                // throwing.
                int i = paramInfo.index;
                if (i < names.length) {
                    return PropertyName.a(names[i]);
                }
            }
        }
        return null;
    }

    @Override
    public final Boolean b(AbstractCoder abstractCoder) {
        Transient annotation = (Transient) abstractCoder.getAnnotation(Transient.class);
        if (annotation != null) {
            // @Transient defaults to true, so a bare annotation yields TRUE, while
            // @Transient(false) yields an explicit FALSE.
            return Boolean.valueOf(annotation.value());
        }
        return null;
    }

    @Override
    public final Handler3<?> c(Class<?> cls) {
        // Subtypes and implementations of Path match as well, because the check is assignability
        // rather than equality.
        if (Path.class.isAssignableFrom(cls)) {
            return new PathSerializer();
        }
        return null;
    }

    @Override
    public final Boolean d(AbstractCoder abstractCoder) {
        // Presence alone returns TRUE. The annotation's names are not inspected, and absence gives
        // null rather than FALSE.
        if (abstractCoder.getAnnotation(ConstructorProperties.class) != null) {
            return Boolean.TRUE;
        }
        return null;
    }
}
