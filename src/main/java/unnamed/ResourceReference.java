/*
 * Annotation kept at run time, usable on fields, methods and other annotations. It carries one
 * string whose default is defaultReference.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.ANNOTATION_TYPE, ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface ResourceReference
{
	String value() default "defaultReference";
}
