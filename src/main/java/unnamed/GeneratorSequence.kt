/*
 * A lazy sequence whose first element comes from sequenceSupplier and each later one from
 * nextFunction applied to the one before, ending at the first null; each iterator() call starts
 * over from the supplier.
 */
package unnamed

import java.util.NoSuchElementException

internal class GeneratorSequence<T : Any>(
    private val sequenceSupplier: () -> T?,
    private val nextFunction: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var value: T? = null
        // A negative state means the next value has not been computed yet, so repeated hasNext
        // calls compute it only once and next consumes it.
        var state = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
        fun calcNext() {
            value = if (state == -2) {
                sequenceSupplier()
            } else {
                nextFunction(value!!)
            }
            state = if (value == null) 0 else 1
        }

        @Suppress("UNCHECKED_CAST")
        override fun next(): T {
            if (state < 0) {
                calcNext()
            }
            if (state == 0) {
                throw NoSuchElementException()
            }
            val result = value as T
            // Keep value: the next calcNext() derives the following element from it
            state = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                calcNext()
            }
            return state == 1
        }

    }
}
