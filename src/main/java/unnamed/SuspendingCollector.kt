/*
 * block receives one lambda that calls each item in order with a shared finalizers list. The
 * finalizers the items register run in that order, but only after block returns normally. If block
 * never calls the lambda, no finalizers run.
 */
package unnamed

class SuspendingCollector<T> {

    companion object {

        suspend fun collectAll(
            items: List<suspend (MutableList<suspend () -> Unit>) -> Unit>,
            block: suspend (suspend () -> Unit) -> Unit
        ) {
            val finalizers = ArrayList<suspend () -> Unit>()
            block { items.forEach { it(finalizers) } }

            // Every finalizer runs; the first failure is rethrown with the later ones suppressed
            var failure: Throwable? = null
            for (finalizer in finalizers) {
                try {
                    finalizer()
                } catch (e: Throwable) {
                    if (failure == null) failure = e else failure.addSuppressed(e)
                }
            }
            if (failure != null) throw failure
        }
    }
}
