/*
 * Handles one message taken off the data store's actor. A read message starts a read only when the
 * state is uninitialized or is the same failure it was sent for. An update message goes straight
 * to the store's update handling.
 */
package unnamed

class DataStoreActorStep(
    private val store: SingleProcessDataStore<Any>,
) {

    suspend operator fun invoke(message: SingleProcessDataStore.Message<Any>) {
        when (message) {
            is SingleProcessDataStore.Message.Read -> {
                // The state is read once, so every branch below tests the same snapshot.
                val it = store.downstreamFlow.value
                when (it) {
                    is Data -> return
                    is ReadException -> {
                        // Retry only if no other read has replaced the failed state meanwhile.
                        if (it === message.lastState) {
                            store.readAndInitOrPropagateFailure()
                        }
                    }
                    UnInitialized -> store.readAndInitOrPropagateFailure()
                    is Final ->
                        throw IllegalStateException("Can't read in final state.")
                    else -> {}
                }
            }
            is SingleProcessDataStore.Message.Update<Any> -> store.handleUpdate(message)
        }
    }
}
