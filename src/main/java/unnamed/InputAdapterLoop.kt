/*
 * Runs the coroutine side of the blocking InputStreamAdapter. The loop and the reading thread take
 * turns through the shared AbstractLoop state. The loop publishes its last read count in result,
 * then suspends. A blocked reader thread resumes it with the buffer to fill, and the loop fills
 * that buffer from the channel. This repeats until the channel reports end of stream.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class InputAdapterLoop(
    parent: Job?,
    val stream: InputStreamAdapter
) : AbstractLoop(parent) {
    override suspend fun loop() {
        // Starts at 0, so the first handoff reports no bytes read.
        var rc = 0
        while (true) {
            result = rc
            // Hand the last result to the blocked reader and suspend until it supplies the next buffer
            val buffer = suspendCoroutineUninterceptedOrReturn<ByteArray> { ucont ->
                var thread: Any? = null
                while (true) {
                    val value = state
                    val newState: Continuation<ByteArray>
                    // A Thread in state means a reader is already parked waiting; it must be woken
                    // once the continuation is stored.
                    if (value is Thread) {
                        newState = ucont.intercepted()
                        thread = value
                    } else {
                        // Otherwise state must hold the loop itself. A stored continuation or any
                        // other value fails this check.
                        check(value == this@InputAdapterLoop) { "Already suspended or in finished state" }
                        newState = ucont.intercepted()
                    }
                    val updater = AbstractLoop.stateUpdater
                    var swapped = false
                    while (true) {
                        if (updater.compareAndSet(this@InputAdapterLoop, value, newState)) {
                            swapped = true
                            break
                        }
                        // The inner loop retries only while state is unchanged. If another party
                        // changed state, the outer loop re-reads it and decides again.
                        if (updater.get(this@InputAdapterLoop) !== value) {
                            break
                        }
                    }
                    if (swapped) {
                        // The parked reader is woken only after the swap succeeds, so it always
                        // finds the continuation in state.
                        if (thread != null) {
                            (Parking.current() as ThreadParking).unpark(thread)
                        }
                        break
                    }
                }
                COROUTINE_SUSPENDED
            }
            rc = stream.channel.readAvailable(buffer, offset, length)
            // -1 means end of stream. channelWriter is completed and -1 is published as the final
            // result before the loop ends.
            if (rc == -1) {
                stream.channelWriter.complete()
                result = rc
                return
            }
        }
    }
}
