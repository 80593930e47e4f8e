/*
 * Holds one step of type alias expansion, mapping each type parameter's original to the positional
 * argument, linked to its enclosing expansion.
 */
package unnamed

internal class TypeAliasExpansion private constructor(
    private val _parent: TypeAliasExpansion?,
    val descriptor: TypeAliasDescriptor,
    val arguments: List<TypeProjection>,
    val mapping: Map<TypeParameterDescriptor, TypeProjection>
) {
    /**
     * True if descriptor matches this alias or any enclosing expansion's alias.
     */
    fun containsDescriptor(descriptor: TypeAliasDescriptor): Boolean =
        if (this.descriptor == descriptor) true else _parent?.containsDescriptor(descriptor) == true

    companion object {
        fun expand(
            parent: TypeAliasExpansion?,
            typeAliasDescriptor: TypeAliasDescriptor,
            arguments: List<TypeProjection>
        ): TypeAliasExpansion {
            val typeParameters = typeAliasDescriptor.typeConstructor.parameters
            val descriptors = typeParameters.map { it.original }
            // zip stops at the shorter list: parameters [T, U] with arguments [Int] give {T to
            // Int}.
            val mapping = descriptors.zip(arguments).toMap()
            return TypeAliasExpansion(parent, typeAliasDescriptor, arguments, mapping)
        }
    }
}
