/*
 * Declares the backend's HTTP endpoints under the /v2 prefix for Retrofit, which turns each
 * suspend function into a request that suspends until the reply arrives and is deserialized into
 * the declared return type. Every PUT call sends a request body and gets back a DefaultResponse.
 * Reads that need input send it either as a POST body or as a query parameter. Calls share no
 * state and need no order among them.
 */
package unnamed

import com.common.bot.core.backend.api.modelsOurSideRequest.AccountActivationRequest
import com.common.bot.core.backend.api.modelsOurSideRequest.AddDealRequest
import com.common.bot.core.backend.api.modelsOurSideRequest.AddUserRequest
import com.common.bot.core.backend.api.modelsOurSideRequest.ChangeChangeUserDataRequest
import com.common.bot.core.backend.api.modelsOurSideRequest.ConfigRequest
import com.common.bot.core.backend.api.modelsOurSideRequest.GetUserDataRequest
import com.common.bot.core.backend.api.modelsOurSideRequest.RatingRequest
import com.common.bot.core.backend.api.modelsOurSideResponse.ConfigResponse
import com.common.bot.core.backend.api.modelsOurSideResponse.CountriesLocalizedResponse
import com.common.bot.core.backend.api.modelsOurSideResponse.CurrencyRatesResponse
import com.common.bot.core.backend.api.modelsOurSideResponse.DefaultResponse
import com.common.bot.core.backend.api.modelsOurSideResponse.GetRatingResponse
import com.common.bot.core.backend.api.modelsOurSideResponse.GetVPNResponse
import com.common.bot.core.backend.api.modelsOurSideResponse.RecommendedDepositResponse
import com.common.bot.core.backend.api.modelsOurSideResponse.ShortUserResponse
import com.common.bot.core.backend.api.modelsOurSideResponse.TimestampResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * With Retrofit suspend functions, a non-2xx reply is thrown as an HttpException rather than
 * returned.
 */
interface BackendApi2 {

    // Users
    @PUT("/v2/user")
    suspend fun addUser(@Body request: AddUserRequest): DefaultResponse

    /**
     * Same path as addUser; the HTTP method alone tells the server whether to create or read the
     * user.
     */
    @POST("/v2/user")
    suspend fun getUserData(@Body request: GetUserDataRequest): ShortUserResponse


    /**
     * The request body carries the activation data, and the result is only the generic
     * DefaultResponse.
     */
    @PUT("/v2/user/activation")
    suspend fun activateAccount(@Body request: AccountActivationRequest):DefaultResponse
    /**
     * A deal is sent with PUT, like the other writes here.
     */
    @PUT("/v2/deal")
    suspend fun addDeal(@Body request: AddDealRequest): DefaultResponse

    /**
     * POST is used to send the rating query in the body, not to change server data.
     */
    @POST("/v2/rating")
    suspend fun getRating(@Body request: RatingRequest): GetRatingResponse


    /**
     * Sends the changed fields of the user profile.
     */
    @PUT("/v2/user/edit")
    suspend fun editUser(@Body request: ChangeChangeUserDataRequest): DefaultResponse


    // Specific data
    @GET("/v2/rates")
    suspend fun getRates(): CurrencyRatesResponse


    /**
     * Takes no parameters, so every caller gets the same server time reply.
     */
    @GET("/v2/timestamp")
    suspend fun getTimestamp(): TimestampResponse

    /**
     * Takes no input and returns the server's recommended deposit.
     */
    @GET("/v2/recommended-deposit")
    suspend fun getRecommendedDeposit(): RecommendedDepositResponse


    // Other requests
    @POST("/v2/")
    suspend fun getConfig(@Body commonConfigRequest: ConfigRequest): ConfigResponse


    /**
     * Sends a POST with no body at all.
     */
    @POST("/v2/vpn")
    suspend fun getVpn(): GetVPNResponse

    /**
     * The locale is sent in the query string, not in a body.
     */
    @GET("/v2/country/localized")
    suspend fun getCountriesLocalized(
        @Query("locale") locale: String,
    ): CountriesLocalizedResponse


    /** Redeems a promo coupon (CouponProvider via ApiProvider). */
    @PUT("/v2/coupon")
    suspend fun redeemCoupon(@Body request: RedeemCouponRequest): DefaultResponse
}
