package unnamed

import com.common.bot.core.backend.api.providers.CouponProvider
import com.common.bot.core.backend.api.providers.RawCouponData
import com.common.bot.core.deeplinks.models.PromoCodeDeeplinkData
import com.google.gson.Gson

/**
 * The promo_code deeplink: its coupon is stored like a coupon push (CouponProvider), and the
 * provider redeems it while it is valid. The deeplink's fields are private, so they are read back
 * through their JSON form, which RawCouponData shares.
 */
class PromoCodeDeeplinkExecutor(private val couponProvider: CouponProvider) : DeeplinkExecutor<PromoCodeDeeplinkData> {

    private val gson = Gson()

    /** Not one of the one-action executors, the only ones found by their key. */
    override val key: Int = 0

    override suspend fun execute(data: PromoCodeDeeplinkData) {
        val coupon = gson.fromJsonOrNull(gson.toJson(data), RawCouponData::class.java) ?: return
        couponProvider.saveCouponDataToPrefs(coupon)
    }
}
