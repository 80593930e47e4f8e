/*
 * Holds a single read-only value whose type is bounded by lu.
 */
package unnamed

class ValueHolder3<T>(
    val value: T
) where T : lu
