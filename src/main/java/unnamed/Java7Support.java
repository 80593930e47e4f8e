/*
 * Creates one PropertyAnnotationIntrospector reflectively when the class loads and exposes it
 * through INSTANCE. If that fails, it logs a warning and INSTANCE stays null, so callers must
 * check INSTANCE before use.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class Java7Support {
    public static final Java7Support INSTANCE;

    static {
        Java7Support java7Support = null;
        try {
            java7Support = (Java7Support) PropertyAnnotationIntrospector.class.newInstance();
        } catch (Throwable th) {
            Logger.getLogger(Java7Support.class.getName()).warning("Unable to load JDK7 types (annotations, java.nio.file.Path): no Java7 support added");
        }
        INSTANCE = java7Support;
    }

    public abstract ParameterName findParameterName(AnnotatedParam param);

    public abstract Boolean findAnnotationFlag(AbstractCoder annotated);

    public abstract Handler3<?> findPathHandler(Class<?> cls);

    public abstract Boolean findMarkerFlag(AbstractCoder annotated);
}
