/*
 * Function reference standing for the inner DeserializedClassScope constructor, bound to a
 * DeserializedClassDescriptor receiver; invoking it with a KotlinTypeRefiner builds a new scope.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class InnerClassConstructorRef(receiver: Any) : FunctionReference(1, receiver),
    (KotlinTypeRefiner) -> DeserializedClassDescriptor.DeserializedClassScope {

    override fun invoke(p0: KotlinTypeRefiner): DeserializedClassDescriptor.DeserializedClassScope {
        // The bound receiver must be a DeserializedClassDescriptor, or this cast throws
        // ClassCastException.
        return (receiver as DeserializedClassDescriptor).DeserializedClassScope(p0)
    }

    override val name: String
        get() = "<init>"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(DeserializedClassDescriptor.DeserializedClassScope::class.java)
    }

    /**
     * In this JVM signature, the outer descriptor comes first, ahead of the refiner, as an inner
     * class constructor takes it.
     */
    override fun getSignature() =
        "<init>(Lorg/jetbrains/kotlin/serialization/deserialization/descriptors/DeserializedClassDescriptor;Lorg/jetbrains/kotlin/types/checker/KotlinTypeRefiner;)V"
}
