/*
 * Retrofit endpoint that GETs a user's mobile deposit billing data by user id.
 */
package unnamed

import com.telvevo.bot.core.backend.impl.modelsResponse.BillingResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface MobileDepositApi {
    @GET(
        value = "web/mobile_deposit.json/"
    )
    suspend fun fetchMobileDeposit(
        @Query(value = "user_id") userId: Long
    ): BillingResponse
}
