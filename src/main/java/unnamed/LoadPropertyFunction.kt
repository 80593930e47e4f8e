/*
 * A singleton two-argument function reference: invoking it calls loadProperty on the first
 * argument with the second and returns the result untyped.
 */
package unnamed

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.FunctionReference

object LoadPropertyFunction : FunctionReference(2,
        CallableReference.NO_RECEIVER, PropertyDeserializer::class.java, "loadProperty",
        "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;",
        0),
    Function2<PropertyDeserializer, OrdersMessage, Any?> {
    override fun invoke(p1: PropertyDeserializer, p2: OrdersMessage): Any? = p1.loadProperty(p2)
}
