/*
 * Describes a serializable type: its name, kind, nullability and inline flag, plus each element's
 * name, descriptor, optionality and annotations by index, with indexOfName mapping a name back to
 * its index.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public interface TypeDescriptor2 {
    String getName();

    boolean isInline();

    boolean isNullable();

    SerialKind getKind();

    int getElementCount();

    String getElementName(int index);

    int indexOfName(String name);

    TypeDescriptor2 getElementDescriptor(int index);

    boolean isElementOptional(int index);

    List<Annotation> getElementAnnotations(int index);

    List<Annotation> getAnnotations();
}
