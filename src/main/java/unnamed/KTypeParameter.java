/*
 * Describes a type parameter as a classifier with a name and upper-bound types.
 */
package unnamed;

import java.util.List;

public interface KTypeParameter extends KClassifier {
    String getName();

    List<KType> getUpperBounds();
}
