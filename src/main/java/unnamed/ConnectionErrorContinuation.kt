package unnamed

class ConnectionErrorContinuation(private val secondStep: LaunchAppSecondStep) {
    /**
     * Suspends until the retry finishes. Its failures reach the caller.
     */
    suspend fun launchSecondStep() {
        secondStep.retryConnection()
    }
}
