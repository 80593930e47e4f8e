/*
 * Saves a received coupon to preferences unless its id equals the stored one, writing id, expiry,
 * percent and code, and removing percent or code when absent.
 */
package unnamed

import com.common.bot.core.backend.api.providers.CouponProvider
import com.common.bot.core.backend.api.providers.RawCouponData
import kotlinx.coroutines.flow.first

suspend fun CouponProvider.saveCouponDataToPrefs(data: RawCouponData) {
    // Expiry is now plus the lifetime in milliseconds (3600 seconds gives now + 3,600,000). A null
    // lifetime throws here, even when the id is unchanged.
    val expirationTime = System.currentTimeMillis() + (data.timeSeconds!! * 1000)
    val couponId = data.id

    val currentId = prefs.storedIdFlow.first()
    // A matching id rewrites nothing, so the earlier expiry stays.
    if (currentId != couponId) {
        prefs.put(prefs.appData.couponIdKey(), couponId!!)
        prefs.saveExpiry(expirationTime)

        val couponPercent = data.percent
        if (couponPercent != null) {
            prefs.put(prefs.appData.couponPercentKey(), couponPercent)
        } else {
            prefs.remove(prefs.appData.couponPercentKey())
        }

        val couponCode = data.code
        if (couponCode != null) {
            prefs.put(prefs.appData.couponCodeKey(), couponCode)
        } else {
            prefs.remove(prefs.appData.couponCodeKey())
        }
    }
}
