/*
 * Returns a StateHolder's value, or any other SimpleKotlinType unchanged.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object UnwrapValue : Lambda<Any?>(1), (SimpleKotlinType) -> Any? {
    override fun invoke(simple: SimpleKotlinType): Any? =
        if (simple is StateHolder)
            simple.value
        else
            simple
}
