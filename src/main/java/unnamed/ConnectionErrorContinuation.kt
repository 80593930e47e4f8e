/*
 * A suspend function object that ignores its scope argument and asks the second launch step to
 * retry the connection.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ConnectionErrorContinuation(private val secondStep: LaunchAppSecondStep) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launchSecondStep()

    suspend fun launchSecondStep() {
        secondStep.retryConnection()
    }
}
