package unnamed

import com.common.bot.core.backend.api.abstractModels.WebSocketResponseAbstract
import com.common.bot.core.backend.api.modelsOurSideRequest.AccountActivationRequest
import com.common.bot.core.backend.api.modelsOurSideRequest.AddDealRequest
import com.common.bot.core.backend.api.modelsOurSideRequest.AddUserRequest
import com.common.bot.core.backend.api.modelsOurSideRequest.ChangeChangeUserDataRequest
import com.common.bot.core.backend.api.modelsOurSideRequest.ConfigRequest
import com.common.bot.core.backend.api.modelsOurSideRequest.FilterSupportedAssetsRequest
import com.common.bot.core.backend.api.modelsOurSideRequest.GetUserDataRequest
import com.common.bot.core.backend.api.modelsOurSideRequest.IndicatorDirectionRequest
import com.common.bot.core.backend.api.modelsOurSideRequest.RatingRequest
import com.common.bot.core.backend.api.modelsOurSideRequest.TestingFeaturesParamsRequest
import com.common.bot.core.backend.api.modelsOurSideResponse.ConfigResponse
import com.common.bot.core.backend.api.modelsOurSideResponse.CountriesLocalizedResponse
import com.common.bot.core.backend.api.modelsOurSideResponse.CurrencyRatesResponse
import com.common.bot.core.backend.api.modelsOurSideResponse.DefaultResponse
import com.common.bot.core.backend.api.modelsOurSideResponse.GetRatingResponse
import com.common.bot.core.backend.api.modelsOurSideResponse.GetVPNResponse
import com.common.bot.core.backend.api.modelsOurSideResponse.IndicatorDirectionResponse
import com.common.bot.core.backend.api.modelsOurSideResponse.RecommendedDepositResponse
import com.common.bot.core.backend.api.modelsOurSideResponse.ShortUserResponse
import com.common.bot.core.backend.api.modelsOurSideResponse.TestingFeaturesParamsResponse
import com.common.bot.core.backend.api.modelsOurSideResponse.TimestampResponse
import com.telvevo.bot.core.backend.impl.modelsRequest.AllAssetsRequest
import com.telvevo.bot.core.backend.impl.modelsRequest.ForgotPasswordRequest
import com.telvevo.bot.core.backend.impl.modelsRequest.GetBetRequest
import com.telvevo.bot.core.backend.impl.modelsRequest.GetCandleHistoryRequest
import com.telvevo.bot.core.backend.impl.modelsRequest.LoginRequest
import com.telvevo.bot.core.backend.impl.modelsRequest.MakeABetRequest
import com.telvevo.bot.core.backend.impl.modelsRequest.RegisterRequest
import com.telvevo.bot.core.backend.impl.modelsRequest.SetContextRequest
import com.telvevo.bot.core.backend.impl.modelsRequest.SetConversionRequest
import com.telvevo.bot.core.backend.impl.modelsRequest.SubscribeAssetRateRequest
import com.telvevo.bot.core.backend.impl.modelsResponse.AllAssetsResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.BetResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.BillingResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.BuySuccessfulResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.ChartEntryPointResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.ChartEntryPointsHistoryResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.ForgotPasswordResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.GetAvatarResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.GetCurrencyResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.MakeDepositResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.SetContextResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.TokenResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.UserResponse
import kotlinx.coroutines.flow.Flow

/**
 * The platform transport (implemented by [ApiForPlatformImpl]): websocket requests and pushes,
 * the REST-v2 calls and the analytics, billing and testing-feature services, each answer wrapped
 * in an [ApiResult]. The members after the abstract ones are the names [ConverterApi] calls them
 * by.
 */
interface ApiForPlatform {

    fun isNetworkAvailable(): ApiResult<Boolean>

    suspend fun login(request: LoginRequest): ApiResult<TokenResponse>

    suspend fun register(request: RegisterRequest): ApiResult<TokenResponse>

    suspend fun resetPassword(request: ForgotPasswordRequest): ApiResult<ForgotPasswordResponse>

    suspend fun setContext(request: SetContextRequest): ApiResult<SetContextResponse>

    suspend fun setConversionData(request: SetConversionRequest)

    suspend fun getCurrency(): ApiResult<GetCurrencyResponse>

    suspend fun getProfile(): ApiResult<UserResponse>

    fun getProfileFlow(): Flow<ApiResult<UserResponse>>

    suspend fun getAvatar(): ApiResult<GetAvatarResponse>

    suspend fun getAllAssets(request: AllAssetsRequest): Flow<ApiResult<AllAssetsResponse>>

    suspend fun getAssetHistory(request: GetCandleHistoryRequest): ApiResult<ChartEntryPointsHistoryResponse>

    suspend fun getBetStream(request: GetBetRequest): Flow<ApiResult<ChartEntryPointResponse>>

    suspend fun subscribeAssetRate(request: SubscribeAssetRateRequest): ApiResult<out WebSocketResponseAbstract>

    suspend fun unsubscribeAssetRate(request: SubscribeAssetRateRequest)

    suspend fun makeABet(request: MakeABetRequest): Flow<ApiResult<BetResponse>>

    fun buySuccessfulFlow(): Flow<ApiResult<BuySuccessfulResponse>>

    fun getNewDeposit(): Flow<ApiResult<*>>

    suspend fun ping()

    suspend fun checkConfig(): ApiResult<Boolean>

    suspend fun getConfig(request: ConfigRequest): ApiResult<ConfigResponse>

    suspend fun getServerTime(): ApiResult<TimestampResponse>

    suspend fun getCurrencyRates(): ApiResult<CurrencyRatesResponse>

    suspend fun addDeal(request: AddDealRequest): ApiResult<DefaultResponse>

    suspend fun getUserData(request: GetUserDataRequest): ApiResult<ShortUserResponse>

    suspend fun addUser(request: AddUserRequest): ApiResult<DefaultResponse>

    suspend fun getRating(request: RatingRequest): ApiResult<GetRatingResponse>

    suspend fun getCountriesLocalized(s: String): ApiResult<CountriesLocalizedResponse>

    suspend fun activateAccount(request: AccountActivationRequest): ApiResult<DefaultResponse>

    suspend fun changeUserData(request: ChangeChangeUserDataRequest): ApiResult<DefaultResponse>

    suspend fun getRecommendedDeposit(): ApiResult<RecommendedDepositResponse>

    suspend fun getVpn(): ApiResult<GetVPNResponse>

    suspend fun filterSupportedAssets(request: FilterSupportedAssetsRequest): ApiResult<List<String>>

    suspend fun getIndicatorDirection(request: IndicatorDirectionRequest): ApiResult<IndicatorDirectionResponse>

    suspend fun getBilling(requestId: Long): ApiResult<BillingResponse>

    suspend fun getTestingFeatures(request: TestingFeaturesParamsRequest): ApiResult<TestingFeaturesParamsResponse>

    suspend fun getTestingFeaturesForUser(request: TestingFeaturesParamsRequest): ApiResult<TestingFeaturesParamsResponse>

    // The names ConverterApi uses.

    fun checkConnection(): ApiResult<Boolean> = isNetworkAvailable()

    suspend fun checkForUpdates(): ApiResult<Boolean> = checkConfig()

    suspend fun forgotPassword(request: ForgotPasswordRequest): ApiResult<ForgotPasswordResponse> = resetPassword(request)

    suspend fun setConversion(request: SetConversionRequest) = setConversionData(request)

    fun profileListener(): Flow<ApiResult<UserResponse>> = getProfileFlow()

    fun buySuccessful(): Flow<ApiResult<BuySuccessfulResponse>> = buySuccessfulFlow()

    @Suppress("UNCHECKED_CAST")
    fun makeDepositFlow(): Flow<ApiResult<MakeDepositResponse>> = getNewDeposit() as Flow<ApiResult<MakeDepositResponse>>

    suspend fun allAssets(request: AllAssetsRequest): Flow<ApiResult<AllAssetsResponse>> = getAllAssets(request)

    suspend fun historyCandle(request: GetCandleHistoryRequest): ApiResult<ChartEntryPointsHistoryResponse> = getAssetHistory(request)

    suspend fun tradingPoints(request: GetBetRequest): Flow<ApiResult<ChartEntryPointResponse>> = getBetStream(request)

    /** The rate answer of a subscription: the first point (or error) after subscribing. */
    suspend fun assetRate(request: SubscribeAssetRateRequest): ApiResult<out WebSocketResponseAbstract> = subscribeAssetRate(request)

    suspend fun countriesLocalized(code: String?): ApiResult<CountriesLocalizedResponse> = getCountriesLocalized(code ?: "")

    suspend fun getLossLimitV2Feature(request: TestingFeaturesParamsRequest): ApiResult<TestingFeaturesParamsResponse> = getTestingFeatures(request)

    suspend fun getCommonAAExperiment(request: TestingFeaturesParamsRequest): ApiResult<TestingFeaturesParamsResponse> = getTestingFeaturesForUser(request)
}

/** ConverterApi's name for [ApiForPlatform.getVpn]. */
suspend fun ApiForPlatform.getVpnImages(): ApiResult<GetVPNResponse> = getVpn()
