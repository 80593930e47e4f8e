/*
 * Read-only description of a class declaration: its parameters, supertypes, place in a sealed
 * hierarchy and enclosing descriptor. accept returns a value of the visitor's type parameter.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ClassDescriptor2 extends DeclarationDescriptor2, Annotated, Identifiable<ClassDescriptor2> {
	SimpleKotlinType getKind();

	boolean isInline();

	List<TypeParameterDescriptor> getTypeParameters();

	List<TypeParameter> getValueParameters();

	List<TypeReference> getSupertypes();

	Collection<? extends ClassDescriptor2> getSealedSubclasses();

	TypeReference getDefaultType();

	ClassDescriptor2 getParentDescriptor();

	TypeReference getDeclaredTypeWithStarProjections();

	<V> V accept(Visitor<V> visitor);

	public interface Visitor<V> {
	}
}
