/*
 * Holds coroutine context elements as a left-nested chain, with element as the newest entry and
 * left holding everything older. get walks the chain from newest to oldest, and fold visits the
 * oldest first. minusKey rebuilds only the part of the chain that changed. plus drops any element
 * that has the same key before appending the new one, so a key appears only once.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    private val left: CoroutineContext,
    private val element: Element
) : CoroutineContext, Serializable {

    override fun <E : Element> get(key: Key<E>): E? {
        // A loop rather than recursion, so a long chain is walked without deepening the stack.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
        return operation(left.fold(initial, operation), element)
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        // A match here drops just this node and returns the older chain as it stands.
        element[key]?.let { return left }

        val newLeft = left.minusKey(key)
        return when {
            // Identity shows the key was absent below, so the same instance is returned and
            // nothing is allocated.
            newLeft === left -> this
            // Only this element is left, so it is returned on its own instead of wrapped around an
            // empty context.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this
        else context.fold(this) { acc, elem ->
            val removed = acc.minusKey(elem.key)
            // For example, [A, B] + B2: removing B leaves A, giving [A, B2], so the replacement
            // moves to the newest end.
            if (removed === EmptyCoroutineContext) elem
            else CombinedContext(removed, elem)
        }

    /**
     * Order does not matter: every element only has to be found under its key in other.
     */
    override fun equals(other: Any?): Boolean =
        this === other
                || (other is CombinedContext
                && size() == other.size()
                && fold(true) { acc, elem -> acc && other[elem.key] == elem })

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    private fun size(): Int {
        var count = 1
        var cur = left
        while (cur is CombinedContext) {
            count++
            cur = cur.left
        }
        return count
    }

    override fun toString(): String =
        "[" + fold("") { acc, elem -> if (acc.isEmpty()) "$elem" else "$acc, $elem" } + "]"
}
