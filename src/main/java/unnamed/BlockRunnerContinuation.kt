package unnamed

import kotlinx.coroutines.CoroutineScope

class BlockRunnerContinuation<T>(
    private val runner: BlockRunner<T>
) {
    // Runs the block in a live data scope bound to the caller's context, then signals completion.
    suspend fun run(scope: CoroutineScope) {
        val liveDataScope = LiveDataScopeImpl(runner.liveData, scope.coroutineContext)
        runner.block(liveDataScope)
        // Reached only if the block returns normally; if the block throws, onDone is skipped.
        runner.onDone()
    }
}
