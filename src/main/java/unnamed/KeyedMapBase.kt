/*
 * Base for substitutions that are looked up by a type's constructor key; the companion picks the
 * concrete form.
 */
package unnamed

abstract class KeyedMapBase : Substitution() {

    companion object {
        fun buildFromType(
            type: SimpleKotlinType
        ): Substitution = buildSubstitutor(
            type.constructor,
            type.arguments,
        )

        fun buildSubstitutor(
            typeConstructor: MapKey,
            arguments: List<MapValue>,
        ): Substitution {
            val parameters = typeConstructor.parameters
            // If the first parameter has a recursive bound, a map keyed by type constructor is
            // built; otherwise, including when there are no parameters, parallel arrays are used.
            return when (parameters.firstOrNull()?.hasRecursiveBound()) {
                true -> {
                    val parameters = parameters.map { it.typeConstructor }
                    // zip stops at the shorter list, so any unmatched parameters or arguments are
                    // dropped.
                    KeyedValueMap((parameters zip arguments).toMap(), false)
                }
                else -> ArrayBasedSubstitution(
                    parameters.toTypedArray(),
                    arguments.toTypedArray(),
                    false
                )
            }
        }
    }

    /**
     * Every type lookup is routed through its constructor key.
     */
    final override fun substitute(type: SimpleKotlinType): MapValue? = substitute(type.constructor)

    abstract fun substitute(key: MapKey): MapValue?
}
