package unnamed

import java.lang.reflect.Constructor

/** Creates a new throwable through [constructor] with the given cause, or null if that fails. */
class ThrowableCreator(private val constructor: Constructor<*>) :
    Function1<Throwable, Throwable?> {
    override fun invoke(e: Throwable): Throwable? {
        // Any failure, from instantiation or from initCause, is swallowed and yields null.
        return try {
            val t = constructor.newInstance() as Throwable
            t.initCause(e)
            t
        } catch (ignored: Throwable) {
            null
        }
    }
}
