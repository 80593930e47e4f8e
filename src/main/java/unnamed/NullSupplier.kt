/*
 * A shared no-argument function that returns null on every call.
 */
package unnamed

object NullSupplier : Function0<Any?> {
    override fun invoke(): Any? = null
}
