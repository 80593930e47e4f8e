/*
 * Runs a suspend block under a time limit on the caller's continuation. withTimeout and
 * withTimeoutOrNull build a TimeoutCoroutine and hand it to runWithTimeout. runWithTimeout
 * schedules the timeout and starts the block without dispatch. It then either returns the block's
 * result at once or reports suspension, so that the caller is resumed later. withTimeoutOrNull
 * turns only its own TimeoutException into null, and withTimeoutOrNullMillis adapts a Duration to
 * it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration

fun <U, T: U> runWithTimeout(
    coroutine: TimeoutCoroutine<U, in T>,
    block: suspend CoroutineScope.() -> T): Any? {
    val handle: DisposableHandle = coroutine.uCont.context.delay.invokeOnTimeout(coroutine.time, coroutine, coroutine.context) // установка таймаута
    coroutine.invokeOnCompletion(DisposeOnCompletion(handle)) // завершение таймаута при выполнении блока
    val result = try {
        // A throw while starting the block is boxed so that it passes through the same completion
        // path as a result.
        block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
    } catch (e: Throwable) {
        FailureBox(e)
    }

    return if (result === COROUTINE_SUSPENDED) {
        COROUTINE_SUSPENDED
    } else {
        val state = coroutine.makeCompletingOnce(result)

        if (state === COMPLETING_WAITING_CHILDREN) {
            COROUTINE_SUSPENDED
        } else if (state is FailureBox) {
            val cause = state.cause

            when {
                // When the failure is this coroutine's own timeout, the block's own result or
                // thrown error takes precedence over it.
                cause is TimeoutException && cause.coroutine === coroutine -> {
                    if (result is FailureBox) throw result.cause else result
                }
                else -> {
                    throw cause
                }
            }
        } else {
            unboxState(state)
        }
    }
}

suspend fun <T> withTimeout(timeout: Duration, block: suspend CoroutineScope.() -> T): T {
    val timeMillis = timeout.toDelayMillis()

    // A zero or negative limit fails before the block starts.
    if (timeMillis <= 0L) throw TimeoutException("Timed out immediately", null)

    return suspendCoroutineUninterceptedOrReturn { uCont ->
        runWithTimeout(TimeoutCoroutine(timeMillis, uCont), block)
    }
}

suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    if (timeMillis <= 0L) return null

    var coroutine: TimeoutCoroutine<T?, T?>? = null
    return try {
        suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = TimeoutCoroutine(timeMillis, uCont)
            coroutine = timeoutCoroutine
            runWithTimeout<T?, T?>(timeoutCoroutine, block)
        }
    } catch (e: TimeoutException) {
        // A timeout from an enclosing call is rethrown rather than turned into null.
        if (e.coroutine === coroutine) {
            null
        } else {
            throw e
        }
    }
}

suspend fun <T> withTimeoutOrNullMillis(timeout: Duration, block: suspend CoroutineScope.() -> T): T? =
    withTimeoutOrNull(timeout.toDelayMillis(), block)
