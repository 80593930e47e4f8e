/*
 * Describes a type parameter of a declaration: its owner, upper bounds, variance, reified flag,
 * index, original form, recursive-bound check and type constructor.
 */
package unnamed;

import java.util.List;

public interface TypeParameter extends DeclarationDescriptor, Marker2 {

    DeclarationContainer
    getContainingDeclaration();

    List<SimpleKotlinType>
    getUpperBounds();

    Variance
    getVariance();

    boolean
    isReified();

    int
    getIndex();

    TypeParameter
    getOriginal();
    
    boolean hasRecursiveBound();

    @Override
    ValueType getTypeConstructor();

}
