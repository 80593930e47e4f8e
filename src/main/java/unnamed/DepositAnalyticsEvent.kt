package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A deposit the user made (MAKE_DEPOSIT): its amount and currency, the amount in US dollars and
 * the promo code it was made with.
 */
class DepositAnalyticsEvent(
    @field:SerializedName("Amount") val amount: String?,
    @field:SerializedName("Currency") val currency: String,
    @field:SerializedName("Amount USD") val amountUsd: String?,
    @field:SerializedName("Coupon") val coupon: String?
) : BaseProperty()
