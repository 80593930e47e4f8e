/*
 * Runtime-visible annotation for method parameters that carries a value and an encoding name,
 * which defaults to "binary".
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ParamEncoding {
  String value() default "";
  String encoding() default "binary";
}
