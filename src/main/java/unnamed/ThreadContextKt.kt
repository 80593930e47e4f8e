/*
 * Saves and restores thread context for the ResumableCallback elements of a coroutine context.
 * updateThreadContext counts them and then returns a marker when there are none, or the single
 * element's own state, or a SlotBuffer holding each element's old value. restoreThreadContext
 * takes that returned state and undoes it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

@JvmField
val noThreadElements = AngleBracketed("NO_THREAD_ELEMENTS")

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return
    if (oldState is SlotBuffer) {
        // Elements are restored in the reverse of their update order.
        for (i in oldState.deferreds.indices.reversed()) {
            oldState.deferreds[i]!!.restoreUpdateContext(oldState.values[i])
        }
        return
    }
    val th = context.fold<ResumableCallback<Any?>?>(null)
            { th : ResumableCallback<Any?>?, element : CoroutineContext.Element -> th ?: element as? ResumableCallback<Any?> } as ResumableCallback<Any?>
    th.restoreUpdateContext(oldState)
}

internal fun countThreadElements(context: CoroutineContext): Any =
        context.fold<Any?>(0) { count, element -> if (element is ResumableCallback<*>) {
            val inCount = (count as? Int) ?: 1
            // The fold starts at 0: the first element replaces the count, a second makes it 2 (1 +
            // 1), and each later one adds one.
            if (inCount == 0) element else inCount + 1
        } else count }!!

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A null oldState means the elements are counted now; otherwise the count passed in is reused.
    val state = oldState ?: countThreadElements(context)
    return when {
        state === 0 -> noThreadElements
        state is Int -> context.fold(SlotBuffer(context, state))
        { buffer, element -> if (element is ResumableCallback<*>) {
            element as ResumableCallback<Any?>
            buffer.also {
            buffer.values[buffer.filled] = element.updateContext(buffer.scope)
            buffer.deferreds[buffer.filled] = element
            buffer.filled++
            }
        } else buffer
        }
        else -> (state as ResumableCallback<Any?>).updateContext(context)
    }
}
