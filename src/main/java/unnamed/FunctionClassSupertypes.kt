package unnamed

class FunctionClassSupertypes(
        storageManager: d06,
        containingClass: FunctionClassDescriptor
) : z22(storageManager, containingClass) {

    // the function kind of the containing class selects which descriptor is declared
    override fun h(): List<f12> =
            when ((b as FunctionClassDescriptor).m.ordinal) {
                // Kinds 0 and 1 differ only in the flag; any other kind declares nothing.
                0 -> listOf(i12.K.a(b as FunctionClassDescriptor, false))
                1 -> listOf(i12.K.a(b as FunctionClassDescriptor, true))
                else -> emptyList()
            }
}
