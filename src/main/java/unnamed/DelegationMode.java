/*
 * Runtime-retained annotation for annotation types, methods and constructors that carries a single
 * mode chosen from four constants, DEFAULT when unset.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention makes the mode readable by reflection.
 */
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
public @interface DelegationMode {
    
    Mode mode() default Mode.DEFAULT;
    
    enum Mode {
        
        DEFAULT,
        
        DELEGATING,
        
        PROPERTIES,
        
        DISABLED
        
    }
    
}
