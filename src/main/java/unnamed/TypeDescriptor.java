/*
 * Describes a type by its name, nullability, bounds, supertypes, description and callable members.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypeDescriptor<T> extends DeclarationContainer, ClassifierDescriptor {
    List<KotlinType> getBounds();

    String getName();

    boolean isNullable();

    Collection<TypeDescriptor<?>> getSuperTypes();

    String getDescription();

    Collection<CallableReference<T>> getMembers();
}
