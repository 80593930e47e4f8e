/*
 * Abstract dispatcher base that also implements Delay.
 */
package unnamed

import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Runnable
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
internal abstract class DelayedDispatcher() : DispatcherBase(), Delay {
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        // Names the Delay interface's default invokeOnTimeout explicitly, so timeouts are
        // scheduled the way Delay does it rather than by any other inherited version.
        return super<Delay>.invokeOnTimeout(timeMillis, block, context)
    }
}
