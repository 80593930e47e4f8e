/*
 * Runtime annotation holding alternative names; the empty target list allows it only inside other
 * annotations.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface Alias {
    String[] names();
}
