/*
 * Implements ApiForPlatform by sending each call either through the WebSocket executor apiContext
 * or through Retrofit clients that are built lazily, and wraps every outcome in ApiResult as
 * ResultOk or ErrorState. A WebSocket call pairs a request tag and action with a response flow
 * taken from webSocketApi, which throws until the executor's socket API has been set. HTTP and
 * other helper calls go through safeApiCall, tryOrNullWithError or tryOrNullWithErrorDefault,
 * which turn thrown exceptions into ErrorState values. Login, registration and password reset
 * raise the shared loading flag in stateHolder before they send. checkConfig reads the lateinit
 * commonApi, so that property must be assigned first.
 */
package unnamed

import android.net.NetworkCapabilities
import android.os.Build
import com.common.bot.core.backend.api.abstractModels.HttpResponse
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
import com.common.bot.core.backend.api.modelsResponse.CommonError
import com.common.feature.analytics.api.Reporter
import com.google.gson.Gson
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
import com.telvevo.bot.core.backend.impl.modelsResponse.ChartEntryPointResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.ChartEntryPointsHistoryResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.ErrorBetResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.ForgotPasswordResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.GetAvatarResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.GetCurrencyResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.SetContextResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.TokenResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.UserResponse
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transform
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.ConnectException
import kotlin.Lazy as LazyValue

/**
 * The reporter parameter is not stored as a property. Apart from apiLazy below, no network object
 * is created until a lazy value is first read.
 */
class ApiForPlatformImpl(
    val apiContext: WebSocketRequestExecutor2,
    val stateHolder: AppDataRepository,
    val configFetcher: ConfigFetcher,
    val deviceInfo: ConnectionContext,
    reporter: Reporter
) : ApiForPlatform {

    /**
     * Forces apiContext.apiLazy while the object is being constructed and casts the value to
     * BackendApi2. A value of any other type throws ClassCastException here, so construction
     * itself fails.
     */
    val retrofitServices = apiContext.apiLazy.value as BackendApi2

    /**
     * Must be assigned from outside before checkConfig runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commonApi : BackendApi

    /**
     * Thin wrapper over Kotlin's lazy, which uses synchronized mode by default. Each initializer
     * below therefore runs at most once, even when first reached from several threads.
     */
    private fun <T> LazyValue(initializer: () -> T): LazyValue<T> = lazy(initializer)

    /**
     * Each Retrofit instance builds its own HTTP client from apiContext.referralTracker and its
     * own Gson converter; the four instances differ only in base URL. Retrofit requires every base
     * URL to end in a slash, and relative endpoint paths resolve under it.
     */
    val mainRetrofit = LazyValue {
        Retrofit.Builder()
            .baseUrl("https://ab.backend.example/")
            .client(UnsafeHttpClientFactory.createTrustAllClient(apiContext.referralTracker))
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    val analyticsRetrofit = LazyValue {
        Retrofit.Builder()
            .baseUrl("https://api.analytics.example/v4/analytics/")
            .client(UnsafeHttpClientFactory.createTrustAllClient(apiContext.referralTracker))
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    val billingRetrofit = LazyValue {
        Retrofit.Builder()
            .baseUrl("https://billing.payments.example/")
            .client(UnsafeHttpClientFactory.createTrustAllClient(apiContext.referralTracker))
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    val vpnRetrofit = LazyValue {
        Retrofit.Builder()
            .baseUrl("http://203.0.113.10:9336/")
            .client(UnsafeHttpClientFactory.createTrustAllClient(apiContext.referralTracker))
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    /**
     * Creating the service proxy reads mainRetrofit.value, so the first use of userApi also builds
     * that Retrofit instance.
     */
    val userApi: LazyValue<TestingFeaturesApi> = LazyValue {
        mainRetrofit.value.create(TestingFeaturesApi::class.java)
    }

    val analyticsApi: LazyValue<AnalyticsApi> = LazyValue {
        analyticsRetrofit.value.create(AnalyticsApi::class.java)
    }

    val defaultApi: LazyValue<MobileDepositApi> = LazyValue {
        billingRetrofit.value.create(MobileDepositApi::class.java)
    }

    /**
     * Built on vpnRetrofit, so rating requests go to that client's host rather than to the main
     * backend.
     */
    val ratingApi: LazyValue<RatingApi> = LazyValue {
        vpnRetrofit.value.create(RatingApi::class.java)
    }

    /**
     * Always returns ResultOk and never ErrorState. If the provider supports network callbacks, it
     * reads the cached connected value; otherwise it queries ConnectivityManager synchronously.
     */
    override fun isNetworkAvailable(): ApiResult<Boolean> {
        val connectionStatusProvider = deviceInfo.connectionStatusProvider

        val isConnected = if (connectionStatusProvider.supportsNetworkCallbacks()) {
            connectionStatusProvider.connected.value
        } else {
            val connectivityManager = connectionStatusProvider.connectivityManager
            // With no active network the capabilities can be null, and both branches below then
            // yield false.
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // For this manufacturer name (compared ignoring case), a VPN transport alone also
            // counts as connected. For example, a network with TRANSPORT_VPN but no
            // NET_CAPABILITY_INTERNET gives true here and false on other devices.
            if ("samsung".equals(Build.MANUFACTURER, ignoreCase = true)) {
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                        || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
            } else {
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            }
        }

        return ResultOk(isConnected)
    }

    override suspend fun login(request: LoginRequest): ApiResult<TokenResponse> {
        // Only sets the flag; nothing in this class ever sets it back to false.
        showLoading()
        return apiContext.sendRequestResult("user", webSocketApi.loginFlow(), request, "login")
    }

    /**
     * Recomputed on every access, not cached. error() throws IllegalStateException while
     * apiContext.webSocketApi is null, and the cast throws ClassCastException for any other type.
     * Either way, every WebSocket method fails before it sends anything.
     */
    val webSocketApi: WebSocketApi
        get() = (apiContext.webSocketApi ?: error("WebSocketApi is not initialized")) as WebSocketApi

    /**
     * Only listens for buySuccessful responses and sends no request.
     */
    override fun buySuccessfulFlow() = apiContext.responseFlow("*buySuccessful", webSocketApi.buySuccessfulFlow(), "buySuccessful")

    override suspend fun getAssetHistory(request: GetCandleHistoryRequest): ApiResult<ChartEntryPointsHistoryResponse> {
        // ChartHistoryFlow wraps the general update flow, and the history result is read from it
        // instead of from a dedicated flow.
        return apiContext.sendRequestResult("*assetHistory", ChartHistoryFlow(webSocketApi.updateFlow()), request, "assetHistory")
    }

    override suspend fun resetPassword(request: ForgotPasswordRequest): ApiResult<ForgotPasswordResponse> {
        showLoading()
        // Unlike login, register and resetPassword pass only a tag, with no separate action name.
        return apiContext.sendRequestResult("resetPassword", webSocketApi.forgotPasswordFlow(), request)
    }

    override suspend fun setContext(request: SetContextRequest): ApiResult<SetContextResponse> {
        return apiContext.sendRequestResult("*setContext", webSocketApi.setContextFlow(), request, "setContext")
    }

    override suspend fun getCurrency(): ApiResult<GetCurrencyResponse> {
        // Sends no payload; the request argument is null.
        return apiContext.sendRequestResult("*getCurrency", webSocketApi.currencyFlow(), null, "getCurrency")
    }

    override suspend fun getProfile(): ApiResult<UserResponse> {
        return apiContext.sendRequestResult("*profile", webSocketApi.userFlow(), null, "profile")
    }

    /**
     * Uses the same tag and action as getProfile but only listens; it never sends a request.
     */
    override fun getProfileFlow() = apiContext.responseFlow("*profile", webSocketApi.userFlow(), "profile")

    /**
     * Returns a stream of results from requestFlow instead of a single ApiResult.
     */
    override suspend fun getAllAssets(request: AllAssetsRequest): Flow<ApiResult<AllAssetsResponse>> = apiContext.requestFlow("*assets", webSocketApi.allAssetsFlow(), request, "assets", null)

    override suspend fun register(request: RegisterRequest): ApiResult<TokenResponse> {
        showLoading()
        return apiContext.sendRequestResult("register", webSocketApi.registerFlow(), request)
    }

    /**
     * Reuses the profile tag and action with avatarFlow, so the same profile request is answered
     * through a different response flow.
     */
    override suspend fun getAvatar(): ApiResult<GetAvatarResponse> = apiContext.sendRequestResult("*profile", webSocketApi.avatarFlow(), null, "profile")

    /**
     * The coroutine object is passed directly as the block, so anything it throws becomes an
     * ErrorState through tryOrNullWithError.
     */
    override suspend fun getServerTime(): ApiResult<TimestampResponse> = safeApiCall(ServerTimeCoroutine(this))

    override suspend fun setConversionData(request: SetConversionRequest) = apiContext.sendRequestUnit("setConversionData", request)

    override suspend fun checkConfig() = checkConfigVersion()

    override suspend fun getBetStream(request: GetBetRequest): Flow<ApiResult<ChartEntryPointResponse>> = subscribeAndGetPoints(request)

    override suspend fun getCurrencyRates(): ApiResult<CurrencyRatesResponse> = safeApiCall { CurrencyRatesCoroutine(this).getCurrencyRates() }

    /**
     * If the result is not a TestingFeaturesParamsResponse, the cast throws ClassCastException.
     * That is an Exception, so it comes back as the default ErrorState.
     */
    override suspend fun getTestingFeatures(request: TestingFeaturesParamsRequest): ApiResult<TestingFeaturesParamsResponse> = tryOrNullWithErrorDefault { LossLimitV2FeatureContinuation(this, request).invokeSuspend() as TestingFeaturesParamsResponse }

    override suspend fun addDeal(request: AddDealRequest): ApiResult<DefaultResponse> = safeApiCall { AddDealCoroutine(this, request) }

    override suspend fun getUserData(request: GetUserDataRequest): ApiResult<ShortUserResponse> = safeApiCall { getUserDataImpl(request) }

    /**
     * This call has two arguments while the override has one. It therefore resolves to a different
     * function, and this method does not call itself.
     */
    override suspend fun filterSupportedAssets(request: FilterSupportedAssetsRequest): ApiResult<List<String>> = tryOrNullWithErrorDefault { filterSupportedAssets(this, request) }

    override suspend fun addUser(request: AddUserRequest): ApiResult<DefaultResponse> = safeApiCall { AddUserCoroutine(this, request).addUser() as DefaultResponse }

    override suspend fun getRating(request: RatingRequest): ApiResult<GetRatingResponse> = safeApiCall { RatingCall(this, request)() as GetRatingResponse }

    override suspend fun getCountriesLocalized(s: String): ApiResult<CountriesLocalizedResponse> = safeApiCall(CountriesLocalizedCoroutine(this, s))

    override suspend fun activateAccount(request: AccountActivationRequest): ApiResult<DefaultResponse> = safeApiCall { UserActivationCoroutine(this, request)() }

    override suspend fun getTestingFeaturesForUser(request: TestingFeaturesParamsRequest): ApiResult<TestingFeaturesParamsResponse> = tryOrNullWithErrorDefault { getCommonAAExperiment(this, request) }

    /**
     * The casts in these wrappers also fail inside the catch, so a wrong response type becomes an
     * ErrorState rather than a crash.
     */
    override suspend fun changeUserData(request: ChangeChangeUserDataRequest): ApiResult<DefaultResponse> = safeApiCall { changeUserDataContinuation(request) as DefaultResponse }

    override fun getNewDeposit(): Flow<ApiResult<*>> = apiContext.responseFlow("*newDeposit", webSocketApi.makeDepositFlow(), "newDeposit")

    override suspend fun getRecommendedDeposit(): ApiResult<RecommendedDepositResponse> = tryOrNullWithErrorDefault { RecommendedDepositFetcher(this).fetch() }

    override suspend fun getConfig(request: ConfigRequest): ApiResult<ConfigResponse> = safeApiCall { getConfigContinuation(this, request) }

    override suspend fun getVpn(): ApiResult<GetVPNResponse> = safeApiCall { getVpnImages() }

    /**
     * Shares the subscribe tag with subscribeAssetRate; only the action name differs.
     */
    override suspend fun unsubscribeAssetRate(request: SubscribeAssetRateRequest) {
        apiContext.sendRequestUnit("*subscribe", request, "unsubscribe")
    }

    override suspend fun makeABet(request: MakeABetRequest): Flow<ApiResult<BetResponse>> = makeABetFlow(request)

    override suspend fun subscribeAssetRate(request: SubscribeAssetRateRequest) = subscribeAssetRateStream(request)

    override suspend fun getIndicatorDirection(request: IndicatorDirectionRequest): ApiResult<IndicatorDirectionResponse> =
        tryOrNullWithErrorDefault { getIndicatorDirectionCoroutine(request) }

    override suspend fun getBilling(requestId: Long): ApiResult<BillingResponse> = tryOrNullWithErrorDefault { getBillingResponse(requestId) }

    /**
     * Uses tag "_" with no payload.
     */
    override suspend fun ping() = apiContext.sendRequestUnit("_", null, "ping")

    fun showLoading() {
        stateHolder.loadingState.value = true
    }

    /**
     * Sends the subscribe request first, then returns the first emission from either the error
     * flow or the point flow, whichever comes first.
     */
    private suspend fun subscribeAssetRateStream(request: SubscribeAssetRateRequest): ApiResult<out WebSocketResponseAbstract> {
        apiContext.sendRequestUnit("*subscribe", request, "subscribe")

        val responseFlow = merge(
            apiContext.responseFlow(
                "",
                webSocketApi.errorFlow(),
                "error"
            ),
            apiContext.responseFlow(
                "*point",
                webSocketApi.assetRateFlow(),
                "point"
            )
        )

        // first() suspends until one value arrives. If both flows complete empty it throws
        // NoSuchElementException, which is not wrapped here.
        return responseFlow.first()
    }

    /**
     * Returns ResultOk holding isVersionLessThan applied to the app's version name and the
     * server's minAppVersion.
     */
    private suspend fun checkConfigVersion(): ApiResult<Boolean> {
        val response = commonApi.getCommonConfig(configFetcher.fetchConfig())
        // проверка на ошибку в ответе
        if (response is ErrorState) {
            return ErrorState(response.commonError)
        }

        // Any non-error response is assumed to be ResultOk. Both strings are lowercased, so
        // "2.0.0-RC" from the server and "2.0.0-rc" on the device become identical text before
        // comparison.
        val minAppVersion =
            (response as ResultOk).value.minAppVersion.lowercase()
        return ResultOk(deviceInfo.context.getVersionName().lowercase().isVersionLessThan(minAppVersion))
    }

    private suspend fun makeABetFlow(request: MakeABetRequest): Flow<ApiResult<BetResponse>> {
        // The bet goes out when its answers are collected, once their streams are subscribed
        // (unconfined and undispatched), so a quick answer is not missed.

        val flow1 =
            apiContext.responseFlow("*buySuccessful",
                webSocketApi.buySuccessfulFlow(),
                "buySuccessful"
            )
        // filterIsInstance drops every element of errorBetFlow that is not an ErrorBetResponse
        // before it reaches responseFlow.
        val flow2 = apiContext.responseFlow("*error",
            webSocketApi.errorBetFlow().filterIsInstance<ErrorBetResponse>(),
            "error"
        )

        val flow3 =
            apiContext.responseFlow("*optionFinished",
                webSocketApi.optionsFinishedFlow(),
                "optionFinished"
            )

        // The bet is sent again on every collection of the returned flow. channelFlow stays open
        // while the launched collector runs, so the flow ends only when all three merged flows
        // complete or the collector cancels.
        return channelFlow {
            launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
                merge(
            flow1,
            flow2,
            flow3.transform { value -> emit(value) }
                ).collect { send(it) }
            }
            apiContext.sendRequestUnit("", request, "buyOption")
        }
    }

    /**
     * Sends the subscribe request immediately when this function is called, not when the returned
     * flow is collected, so it is sent once per call.
     */
    private suspend fun subscribeAndGetPoints(request: GetBetRequest): Flow<ApiResult<ChartEntryPointResponse>> {
        apiContext.sendRequestUnit("*subscribe", request, "subscribe")

        return apiContext.responseFlow("*point", webSocketApi.chartEntryPointFlow(), "point")
    }

    /**
     * httpWithErrorContinuation turns the block's HttpResponse into an ApiResult. Anything thrown
     * on the way is caught by tryOrNullWithError.
     */
    suspend fun <T : HttpResponse<*>> safeApiCall(block: suspend () -> T): ApiResult<T> = tryOrNullWithError {
        httpWithErrorContinuation(block)
    }

    /**
     * coroutineScope makes failures of children launched inside the block surface here, where this
     * try can catch them. ConnectException maps to resolveError(666). Any other Throwable maps to
     * resolveError(123) with its class name, e.g. a SocketTimeoutException gives resolveError(123,
     * "SocketTimeoutException").
     */
    suspend fun <T> tryOrNullWithError(block: suspend () -> ApiResult<T>): ApiResult<T> = try {
        coroutineScope { block() }
    } catch (e: ConnectException) {
        ErrorState(CommonError.resolveError(666))
    } catch (e: Throwable) {
        ErrorState(
            CommonError.resolveError(
                123,
                e.javaClass.simpleName
            )
        )
    }

    /**
     * Catches only Exception, not Error. Every failure maps to the same resolveError(400), so the
     * exception type is not kept; the block also runs without its own coroutineScope.
     */
    suspend fun <T> tryOrNullWithErrorDefault(block: suspend () -> T): ApiResult<T> = try {
        ResultOk(block())
    } catch (e: Exception) {
        ErrorState(CommonError.resolveError(400))
    }
}
