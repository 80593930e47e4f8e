/*
 * Collects the executor's disconnect flow and hands each event to requestFactory, suspending until
 * that flow ends.
 */
package unnamed

class ResponseCollectionJob(private val executor: WebSocketRequestExecutor<*, *>) {
    suspend operator fun invoke() {
        executor.disconnect().collect(ExecutorStateCollector(executor))
    }
}
