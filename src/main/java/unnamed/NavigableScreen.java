/*
 * Declares a function declaration with primary flag, owner class, container, same-kind
 * substitution, and narrowed return and type parameters.
 */
package unnamed;

import java.util.List;

public interface NavigableScreen extends FunctionDeclaration {
    boolean isPrimary();

    ClassDeclaration getOwnerClass();

    ClassifierDeclaration getContainer();

    NavigableScreen substitute(TypeSubstitution substitution);

    @Override
    TypeModel getReturnType();

    @Override
    List<TypeParameterDeclaration> getTypeParameters();
}
