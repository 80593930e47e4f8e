/*
 * Counts the current uses of an event loop and keeps an optional first-in, first-out queue of
 * dispatched tasks that are run one at a time. Unconfined uses are counted in the high 32 bits of
 * useCount and all other uses in the low bits. Each increment is expected to be paired with a
 * decrement. When a decrement brings the count to zero or below, and a non-unconfined increment
 * has been seen at some point, shutdown is called.
 */
package unnamed

public abstract class EventLoopBase : BaseDispatcher() {
    /**
     * Each unconfined use adds 1 shl 32 to the count, any other use adds 1.
     */
    private var useCount = 0L
    private var shutdownRequested = false

    public fun delta(unconfined: Boolean) = if (unconfined) 1L shl 32 else 1L

    public fun incrementUseCount(unconfined: Boolean) {
        useCount += delta(unconfined)
        if (!unconfined) shutdownRequested = true
    }

    public fun decrementUseCount(unconfined: Boolean) {
        useCount -= delta(unconfined)
        if (useCount > 0) return
        if (shutdownRequested) shutdown()
    }

    /**
     * This is true while at least one unconfined use is outstanding. For example, one unconfined
     * use plus three other uses gives 4294967299, which is at least 4294967296.
     */
    public val isUnconfinedActive: Boolean get() = useCount >= delta(unconfined = true)

    private var taskQueue: ArrayQueue<DispatchedTask<*>?>? = null
    public open fun getNextTime(): Long {
        // This runs at most one queued task. It returns 0 when a task ran, so the caller polls
        // again, and Long.MAX_VALUE when the queue was missing or empty.
        return if (!runNextTask()) Long.MAX_VALUE else 0L
    }

    public fun runNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    public fun enqueue(task: DispatchedTask<*>) {
        val queue = taskQueue
            ?: ArrayQueue<DispatchedTask<*>?>(2).also { taskQueue = it }
        queue.addLast(task)
    }

    override fun limitedParallelism(parallelism: Int): BaseDispatcher {
        checkParallelism(parallelism)

        return this
    }

    public open fun shutdown() {}

    companion object {
        const val ZERO_COUNT = 0
    }
}
