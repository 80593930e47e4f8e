/*
 * Defers computing the descriptor's type parameters until the supplier is invoked.
 */
package unnamed

class DescriptorSupplier(
    private val descriptor: DeserializedClassDescriptor
) : () -> Any {
    override fun invoke(): Any {
        return DescriptorUtils.computeTypeParameters(descriptor)
    }
}
