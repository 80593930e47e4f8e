/*
 * Builds a new throwable around the given one through a (message, cause) constructor, returning
 * null if construction fails.
 */
package unnamed

import java.lang.reflect.Constructor

internal class ThrowableWrapper(
    private val throwableConstructor: Constructor<*>,
) : (Throwable) -> Throwable? {

    override fun invoke(e: Throwable): Throwable? = try {
        throwableConstructor
            .newInstance(
                e.message,
                e // original java.lang.Throwable
            ) as Throwable
    } catch (ignored: Throwable) {
        null
    }
}
