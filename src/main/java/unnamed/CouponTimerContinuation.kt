/*
 * Counts down to an absolute end time and writes the remaining milliseconds into the provider
 * about once per second.
 */
package unnamed

import com.common.bot.core.backend.api.providers.CouponProvider
import kotlinx.coroutines.delay

internal class CouponTimerContinuation(
    private val endTimeMillis: Long,
    private val provider: CouponProvider
) {

    suspend fun run() {
        var remaing: Long = endTimeMillis - System.currentTimeMillis()
        while (remaing > 0) {
            provider.remainingMillis.value = remaing
            delay(1000)
            remaing = endTimeMillis - System.currentTimeMillis()
        }
        // -1 marks expiry, and it is written at once if run starts after the end time.
        provider.remainingMillis.value = -1L
    }
}
