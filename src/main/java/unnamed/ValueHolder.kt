/*
 * Base for types that hold one value, which subclasses may override.
 */
package unnamed

abstract class ValueHolder<T>(
    open val value: T
)
