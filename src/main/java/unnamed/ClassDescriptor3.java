/*
 * Read-only contract for a class-like descriptor, joining the classifier and member descriptor
 * views with accessors for type parameters, visibility, constructors, nested, sealed and companion
 * classes and several scopes, plus flags such as data, value, inner, expect and fun interface.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ClassDescriptor3 extends ClassifierDescriptor, MemberDescriptor {

    ClassDescriptor3 getOriginal();

    ClassDescriptor3 getBaseDescriptor();

    @Override
    BuiltInStringType getDefaultTypeConstructor();

    @Override
    List<TypeParameter> getTypeParameters();

    @Override
    NamedDescriptor getVisibility();

    boolean isFunInterface();

    /**
     * The only scope accessor here that takes an argument; it returns a ScopeContract for the
     * given type substitution.
     */
    ScopeContract getSubstitutedScope(TypeSubstitution typeSubstitution);

    ClassKind getMemberScope();

    Collection<ScopedElement> getNestedClasses();

    @Override
    VisibilityOwner getVisibilityOwner();

    boolean isExpect();

    @Override
    SourceElement getSourceElement();

    ScopeContract getStaticScope();

    ScopedElement getCompanionObjectDescriptor();

    ConstructorDescriptor getUnsubstitutedPrimaryConstructor();

    ScopeContract getUnsubstitutedInnerClassesScope();

    Collection<ClassDescriptor3> getSealedSubclasses();

    List<ConstructorDescriptor> getConstructors();

    TypeRepresentation<BuiltInStringType> getDeclaredTypeParameters();

    boolean isData();

    boolean isValue();

    boolean isInner();

    ScopeContract getDefaultType();
}
