/*
 * Suspends coroutines until the next Choreographer frame and builds asynchronous Handlers for a
 * Looper. The first awaitNextFrame hops to the main thread, where postFrameCallback fetches and
 * caches the Choreographer. Later calls find it cached and post directly.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.EmptyCoroutineContext

object MainThreadFrames{

    /**
     * Volatile because it is written on the main thread but read from whichever thread calls
     * awaitNextFrame.
     */
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Any exception while building the dispatcher leaves this null instead of failing object
     * initialisation.
     */
    private val delayedDispatcher = runCatching {
        val mainLooper = Looper.getMainLooper()
        HandlerDispatcher(createHandler(mainLooper), null, false)
    }.getOrNull()

    suspend fun awaitNextFrame(): Long {
        val choreographer = this.choreographer
        return choreographer?.frame()
            ?: suspendCancellableCoroutine { continuation ->
                // The choreographer has to be obtained on the main thread.
                Dispatchers.Main.dispatch(EmptyCoroutineContext, Runnable { postFrameCallback(continuation) })
            }
    }

    fun createHandler(looper: Looper): Handler {
        // From API 28 the async Handler comes from the createAsync factory; older versions try the
        // hidden three-argument constructor with async set to true.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            return try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType!!
                )
                    .newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Only a missing constructor falls back to an ordinary synchronous Handler.
                Handler(looper)
            }
        }
    }

    /**
     * Choreographer.getInstance is per thread, so this must run on the main thread to cache the
     * right instance.
     */
    fun postFrameCallback(continuation: CancellableContinuation<Long>) {
        var choreo = choreographer
        if (choreo == null) {
            choreo = Choreographer.getInstance()!!
            choreographer = choreo
        }
        choreo.postFrameCallback(FrameCallback(continuation))
    }

    private suspend fun Choreographer.frame(): Long = suspendCancellableCoroutine { postFrameCallback(FrameCallback(it)) }

}
