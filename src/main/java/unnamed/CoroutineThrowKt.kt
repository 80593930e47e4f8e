package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable

/**
 * Suspends the caller and resumes it with [exception] from a task dispatched on [Dispatchers.Default],
 * so the exception is thrown only after the coroutine has actually been suspended.
 */
suspend fun suspendAndThrow(exception: Exception) {

    // Returning COROUTINE_SUSPENDED means the exception never escapes synchronously from this
    // call.
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        val runnable = Runnable { continuation.intercepted().resumeWithException(exception) }
        // Resumption runs later on Dispatchers.Default, never inside the caller's current stack
        // frame.
        Dispatchers.Default.dispatch(context = continuation.context, block = runnable)
        COROUTINE_SUSPENDED
    }
}
