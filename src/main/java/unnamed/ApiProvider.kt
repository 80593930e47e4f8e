package unnamed

import com.common.bot.core.backend.api.modelsOurSideResponse.DefaultResponse
import com.common.bot.core.backend.api.modelsResponse.CommonError
import com.google.gson.annotations.SerializedName

/**
 * The backend as CouponProvider reaches it: [get] waits for the platform wrapper that
 * BackendRepository hands out, and [backend] gives its REST service.
 */
object ApiProvider {
    suspend fun get(): ServiceResult = BackendRepository.api()
}

/** The REST-v2 service behind the platform wrapper. */
fun ServiceResult.backend(): CouponBackend =
    CouponBackend((this as PlatformApiWrapper).executor.apiLazy.value as BackendApi2)

class CouponBackend(private val api: BackendApi2) {

    /**
     * Redeems a promo code for the signed-in user; [time] is the coupon's expiry in epoch
     * milliseconds. An answer with status "error" or a failed call gives ErrorState.
     */
    suspend fun redeem(code: String, time: Long): ApiResult<DefaultResponse> = try {
        val response = api.redeemCoupon(RedeemCouponRequest(code, time))
        if (response.status == "error") ErrorState(CommonError.resolveError(response.code ?: 123, response.message.orEmpty()))
        else Success(response)
    } catch (e: Exception) {
        ErrorState(CommonError.resolveError(123, e.javaClass.simpleName))
    }
}

data class RedeemCouponRequest(
    val code: String,
    @SerializedName("expiration_time")
    val expirationTime: Long
)
