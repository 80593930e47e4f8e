/*
 * Sends requestData through callContext, throwing ClientClosedException unless the channel's job
 * exists and is active.
 */
package unnamed

import kotlinx.coroutines.Job

private suspend fun RequestChannel.execute(requestData: Any): Any? {
    return callContext {
        if (!(this@execute.coroutineContext[Job]?.isActive ?: false)) throw ClientClosedException()
        send(requestData)
    }
}
