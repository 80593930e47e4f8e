/*
 * Emits each value on the main thread, resuming the target's run before setting the value.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveDataScopeEmitter<T> constructor(var target: RestartableTask<T>, context: CoroutineContext) :
    LiveDataScope<T> {
    /**
     * Dispatchers.Main.immediate is added last, so it replaces any dispatcher in context.
     */
    private val dispatcher = context + Dispatchers.Main.immediate
    override suspend fun emit(value: T) = withContext(dispatcher) {
        target.resumeRun()
        target.setValue(value)
    }
}
