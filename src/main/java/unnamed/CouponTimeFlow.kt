/*
 * Maps each upstream time to whether it still lies after the current system clock, collecting
 * through CouponTimeMapper.
 */
package unnamed

import com.common.bot.core.backend.api.providers.CouponProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CouponTimeFlow(private val upstream: Flow<Long>,
                     private val couponProvider: CouponProvider) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(CouponTimeMapper(collector, couponProvider))
    }
}
