/*
 * Annotation kept at runtime on fields and methods that gives a required primary name and optional
 * alternate names.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Aliases {
    // Empty unless set, so only the primary value applies.
    String[] alternate() default {};

    String value();
}
