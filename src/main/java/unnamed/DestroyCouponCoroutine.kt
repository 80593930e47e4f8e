/*
 * Suspends until the coupon provider's prefs return from waitFor, called with -1L.
 */
package unnamed

import com.common.bot.core.backend.api.providers.CouponProvider

suspend fun destroyCoupon(provider: CouponProvider) {
    provider.prefs.waitFor(-1L)
}
