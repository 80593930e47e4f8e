package unnamed

import com.common.bot.core.backend.api.providers.CouponProvider
import kotlinx.coroutines.flow.FlowCollector

/**
 * Compares millisecond timestamps with the system clock; couponProvider is never read here.
 */
class CouponTimeMapper(private val collector: FlowCollector<Boolean>,
                       private val couponProvider: CouponProvider) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // True while the given time is still in the future.
        collector.emit(value > System.currentTimeMillis())
    }
}
