/*
 * Adapts a platform-specific ApiForPlatform to the common BackendApi interface. Most methods build
 * a platform request from the common input, call the wrapped api, convert a success value into a
 * common model, and return a platform ErrorState unchanged. An Exception thrown along the way
 * becomes ErrorState(OtherError) carrying the text from reportFailure. Streaming methods map each
 * emitted element the same way and finish with catching(), and several members answer a fixed
 * error or do nothing without contacting the platform. Construction registers this object as the
 * platform's commonApi, and readConfigThrough can later point that at another BackendApi, so it
 * must be called after construction to take effect.
 */
package unnamed

import com.common.bot.core.backend.api.abstractModels.WebSocketRequestAbstract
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
import com.common.bot.core.backend.api.modelsOurSideResponse.TestingFeaturesParamsResponse
import com.common.bot.core.backend.api.modelsResponse.CommonError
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
import com.telvevo.bot.core.backend.impl.modelsResponse.AssetRateResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.ErrorBetResponse
import com.telvevo.bot.core.backend.impl.modelsResponse.ErrorResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ChartEntryPoint as TradingPoint
import unnamed.CommonDuoAuthLoginRequest as ProviderLoginRequest
import unnamed.CommonFilterSupportedAssetsRequest as FilterRequest
import unnamed.FromTimestampRequest as PointHistoryRequest
import unnamed.ToTimestampRequest as LatestHistoryRequest

/**
 * Its only field is the wrapped platform api. In the try-expression bodies below, the catch
 * branch's value is the method's return value, so an Exception thrown inside the try reaches the
 * caller as an ErrorState.
 */
internal class ConverterApi(private val api: ApiForPlatform) : BackendApi {

    /**
     * The as? cast yields null for any other ApiForPlatform implementation, so for those nothing
     * is registered.
     */
    init {
        // ApiForPlatformImpl.checkConfig compares the app version with the config read through
        // this api.
        (api as? ApiForPlatformImpl)?.commonApi = this
    }

    /** Points the platform api's config reads at the given api (the caching one over this). */
    fun readConfigThrough(cache: BackendApi) {
        (api as? ApiForPlatformImpl)?.commonApi = cache
    }

    /**
     * The slash is removed from the asset name and index is divided by 60 with integer division.
     * For example, "EUR/USD" with index 150 is sent as "EURUSD" and "2".
     */
    override suspend fun getIndicatorDirection(common: AssetLookup): ApiResult<CommonIndicatorDirection?> = try {
        val request = IndicatorDirectionRequest(common.assetName.replace("/", ""), (common.index / 60).toString(), common.key)
        // Only the success value is converted, with toDirection, and a platform ErrorState is
        // returned as it is.
        when (val result = api.getIndicatorDirection(request)) {
            is SuccessState -> SuccessState(result.value.toDirection())
            is ErrorState -> result
        }
    } catch (e: Exception) {
        // reportFailure turns the exception into a one-line description that becomes the
        // OtherError's argument, and the same ending closes most methods below.
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    override suspend fun getCommonConfig(common: CommonConfigRequest): ApiResult<CommonConfig?> = try {
        val request = ConfigRequest.create(common)
        when (val result = api.getConfig(request)) {
            is SuccessState -> {
                // A response that toConfig cannot convert counts as a failure, so callers never
                // get SuccessState(null) from this method.
                val config = result.value.toConfig()
                if (config == null) ErrorState(CommonError.OtherError()) else SuccessState(config)
            }
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    override suspend fun getCurrentAvatarUrl(): ApiResult<Avatar?> = try {
        when (val result = api.getAvatar()) {
            is SuccessState -> {
                // A missing message, a missing profile or a null from toAvatar each lead to a
                // message-less OtherError.
                val avatar = result.value.message?.profile?.toAvatar()
                if (avatar == null) ErrorState(CommonError.OtherError()) else SuccessState(avatar)
            }
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    /**
     * This method does not suspend, so it can be called outside a coroutine, and the platform's
     * own result is returned unchanged.
     */
    override fun checkConnection(): ApiResult<Boolean> = try {
        api.checkConnection()
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    override suspend fun userActivation(common: CommonAccountActivationRequest): ApiResult<DefaultResult?> = try {
        val request = AccountActivationRequest(common.userId)
        when (val result = api.activateAccount(request)) {
            is SuccessState -> SuccessState(result.value.toDomainError())
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    /**
     * Each emitted profile is mapped on its own. An element that toUser cannot convert becomes an
     * ErrorState element, and the flow keeps emitting after it.
     */
    override suspend fun profileListener(key: String): Flow<ApiResult<ConfigItem?>> = api
        .profileListener()
        .map { result ->
            when (result) {
                is SuccessState -> result.value.toUser()?.let { SuccessState(it) } ?: ErrorState(CommonError.OtherError())
                is ErrorState -> result
            }
        }
        .catching()

    override suspend fun filterSupportedAssets(request: FilterRequest): ApiResult<CommonFilterSupportedAssetsResponse?> = try {
        // This local request shadows the parameter, so from here on request means the platform
        // request. The assets list is passed on as it is.
        val request = FilterSupportedAssetsRequest(request.assets)
        when (val result = api.filterSupportedAssets(request)) {
            is SuccessState -> SuccessState(CommonFilterSupportedAssetsResponse(result.value))
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    /**
     * A missing message or deposit is not an error here: the element becomes SuccessState(null).
     */
    override suspend fun makeDeposit(): Flow<ApiResult<CommonMakeDeposit?>> = api
        .makeDepositFlow()
        .map { result ->
            when (result) {
                is SuccessState -> SuccessState(result.value.message?.deposit?.toDepositInfo())
                is ErrorState -> result
            }
        }
        .catching()

    override suspend fun updateDemoBalance() {
        // The method waits 3000 ms (3 s) before asking for the profile again.
        delay(3000)
        try {
            // The profile result is not used, and the caller gets nothing back either way.
            getProfile()
        } catch (e: Exception) {
            reportFailure(e)
        }
    }
    override suspend fun changeUserData(common: UserDataChangeRequest): ApiResult<DefaultResult?> = try {
        val request = ChangeChangeUserDataRequest(common.userId, common.nickname, common.email)
        when (val result = api.changeUserData(request)) {
            is SuccessState -> SuccessState(result.value.toDomainError())
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    override suspend fun assetRate(common: AssetRateRequest): ApiResult<MetricsSnapshot?> {
        // A failed or unfinished subscription is reported as a missing web socket connection.
        val result = try {
            // A platform that does not answer within TIMEOUT (10 s) gives null. The subscription is
            // sent before the rate request, and both requests are built from the same input. An
            // exception from either call is caught below and turns into null.
            withTimeoutOrNull(WebSocketRequestExecutor.TIMEOUT) {
                api.subscribeAssetRate(SubscribeAssetRateRequest.fromCommon(common))
                api.assetRate(SubscribeAssetRateRequest.fromCommon(common))
            }
        } catch (e: Exception) {
            null
        }
        // A platform ErrorState falls to the last branch and is replaced by a message-less
        // OtherError, unlike most methods here, which pass it through.
        return when (result) {
            // null stands for both a timeout and a caught exception, so either ends as
            // NotWebSocketConnection rather than OtherError.
            null -> ErrorState(CommonError.NotWebSocketConnection())
            is SuccessState -> {
                // The success value has the general web socket response type, so its concrete
                // subtype decides the outcome below.
                val response: WebSocketResponseAbstract = result.value
                when (response) {
                    is AssetRateResponse -> {
                        val points = response.message?.points
                        // Only the first point is used. With points [p1, p2] the snapshot is
                        // p1.toModel(), while a null or empty list, or a first point whose toModel
                        // gives null, leads to OtherError.
                        val snapshot = if (points.isNullOrEmpty()) {
                            null
                        } else {
                            response.message!!.points.first().toModel()
                        }
                        if (snapshot != null) SuccessState(snapshot) else ErrorState(CommonError.OtherError())
                    }
                    is ErrorResponse -> ErrorState(CommonError.resolveError(123, response.message.orEmpty()))
                    else -> ErrorState(CommonError.OtherError())
                }
            }
            else -> ErrorState(CommonError.OtherError())
        }
    }

    /**
     * Whatever toCurrencyList returns, null included, is wrapped in SuccessState without a check.
     */
    override suspend fun getCurrency(): ApiResult<CommonCurrencies?> = try {
        when (val result = api.getCurrency()) {
            is SuccessState -> SuccessState(result.value.toCurrencyList())
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    /**
     * The check is delegated as a whole; this wrapper only adds the exception handling.
     */
    override suspend fun checkForUpdates(): ApiResult<Boolean?> = try {
        api.checkForUpdates()
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    override suspend fun rating(common: RatingInput): ApiResult<Rating?> = try {
        val request = RatingRequest(common.userId, common.rowCount)
        when (val result = api.getRating(request)) {
            is SuccessState -> SuccessState(result.value.toRating())
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    override suspend fun addUser(common: AddUserRequestData): ApiResult<DefaultResult?> = try {
        val request = AddUserRequest(common.userId, common.country, common.currency, common.email, common.isMobile)
        when (val result = api.addUser(request)) {
            is SuccessState -> SuccessState(result.value.toDomainError())
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    /**
     * The ping's result is not read, and an exception ends the call with nothing reported back to
     * the caller.
     */
    override suspend fun pingOnlySend() {
        try {
            api.ping()
        } catch (e: Exception) {
            reportFailure(e)
        }
    }

    /**
     * This always reports a live connection without asking the platform.
     */
    override suspend fun isConnected(): ApiResult<Boolean?> = SuccessState(true)

    override suspend fun subscribeToTradingPoints(common: CommonGetBetRequest): Flow<ApiResult<TradingPoint?>> {
        // assetId must be a decimal integer string, so "42" becomes the list [42]. A non-numeric
        // id throws NumberFormatException here, before the flow exists, and the caller gets that
        // exception instead of an ErrorState element.
        val request = GetBetRequest(listOf(Integer.parseInt(common.assetId)))
        return api
            .tradingPoints(request)
            .map { result ->
                when (result) {
                    is SuccessState -> SuccessState(result.value.message?.toEntryPoint())
                    is ErrorState -> result
                }
            }
            .catching()
    }

    /**
     * The request and response already use the common types, so nothing is converted on the way.
     */
    override suspend fun getLossLimitV2Feature(request: TestingFeaturesParamsRequest): ApiResult<TestingFeaturesParamsResponse> = try {
        api.getLossLimitV2Feature(request)
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    override suspend fun getMinimumDeposit(amount: Long): ApiResult<CommonMinimumDeposit?> = try {
        // amount goes to getBilling, the same call getDefaultCurrency makes with its id. The two
        // methods differ only in which part of the billing response they read.
        when (val result = api.getBilling(amount)) {
            is SuccessState -> {
                val currencies = result.value.getCurrencies()
                if (currencies == null) ErrorState(CommonError.OtherError()) else SuccessState(currencies)
            }
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    override suspend fun getUserData(common: UserDataRequest): ApiResult<AccountInfo?> = try {
        val request = GetUserDataRequest(common.userId, common.firstName, common.lastName, common.language)
        when (val result = api.getUserData(request)) {
            is SuccessState -> {
                val userInfo = result.value.toUserInfo()
                if (userInfo == null) ErrorState(CommonError.OtherError()) else SuccessState(userInfo)
            }
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    /**
     * Only the rates field of the toRates result is wrapped into a new NormalizedMetrics.
     */
    override suspend fun getCurrencyRates(): ApiResult<NormalizedMetrics?> = try {
        when (val result = api.getCurrencyRates()) {
            is SuccessState -> SuccessState(NormalizedMetrics(result.value.toRates().rates))
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    /**
     * Each bet confirmation is reduced to its result field, which may be null.
     */
    override suspend fun subscribeToBuySuccessful(): Flow<ApiResult<BetResponse2?>> = api
        .buySuccessful()
        .map { result ->
            when (result) {
                is SuccessState -> SuccessState(result.value.result)
                is ErrorState -> result
            }
        }
        .catching()

    override suspend fun forgotPassword(common: CommonForgotPasswordRequest): ApiResult<ForgotPasswordResult?> = try {
        // The platform request is built empty and then given a Message that holds only the email.
        val request = ForgotPasswordRequest()
        request.message = ForgotPasswordRequest.Message(common.email)
        // A missing message or result is reported as success with an empty result string, not as
        // an error.
        when (val result = api.forgotPassword(request)) {
            is SuccessState -> SuccessState(ForgotPasswordResult(result.value.message?.result ?: ""))
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    override suspend fun countriesLocalized(code: String?): ApiResult<CountriesLocalized?> = try {
        when (val result = api.countriesLocalized(code)) {
            is SuccessState -> {
                // A null from getCountries or from toCountries gives OtherError. code is forwarded
                // unchanged, null included.
                val countries = result.value.getCountries()?.toCountries()
                if (countries == null) ErrorState(CommonError.OtherError()) else SuccessState(countries)
            }
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    override suspend fun getCommonAAExperiment(request: TestingFeaturesParamsRequest): ApiResult<TestingFeaturesParamsResponse> = try {
        api.getCommonAAExperiment(request = request)
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    override suspend fun serverTime(): ApiResult<Long?> = try {
        when (val result = api.getServerTime()) {
            is SuccessState -> {
                // The timestamp is read through two nullable steps, and a null at either step
                // gives OtherError.
                val timestamp = result.value.getTime()?.getTimestamp()
                if (timestamp == null) ErrorState(CommonError.OtherError()) else SuccessState(timestamp)
            }
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    override suspend fun getRecommendedDeposit(): ApiResult<CommonRecommendedDeposit?> = try {
        when (val result = api.getRecommendedDeposit()) {
            is SuccessState -> SuccessState(result.value.toDeposits())
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    override suspend fun allAssets(common: CommonAllAssetsRequest): Flow<ApiResult<AllAssetsResult?>> {
        val request = AllAssetsRequest()
        // The same mode value fills both fields of the platform message.
        request.message = AllAssetsRequest.Message(common.mode, common.mode)
        return api
            .allAssets(request)
            .map { result ->
                when (result) {
                    is SuccessState -> SuccessState(result.value.toAssets())
                    is ErrorState -> result
                }
            }
            .catching()
    }

    /**
     * updateDemoBalance also calls this method and ignores its result.
     */
    override suspend fun getProfile(): ApiResult<ConfigItem?> = try {
        when (val result = api.getProfile()) {
            is SuccessState -> {
                val user = result.value.toUser()
                if (user == null) ErrorState(CommonError.OtherError()) else SuccessState(user)
            }
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    override suspend fun setConversion(common: CommonSetConversionRequest) {
        // Nothing is returned, so the caller cannot tell whether the conversion was recorded, and
        // an exception ends the call quietly.
        try {
            api.setConversion(
                SetConversionRequest().apply {
                    // The four common fields sit two levels deep, in a Message inside a Data.
                    // transactionRef goes into the field named tr, and prefId goes into preferId.
                    message = SetConversionRequest.Data(
                        SetConversionRequest.Message(
                            tr = common.transactionRef,
                            location = common.location,
                            clickUrl = common.clickUrl,
                            preferId = common.prefId
                        )
                    )
                }
            )
        } catch (e: Exception) {
            reportFailure(e)
        }
    }

    override suspend fun setContext(common: ContextRequest): ApiResult<ContextResult?> = try {
        val request = SetContextRequest()
        // isReal picks the context string: true sends "real" and false sends "demo".
        request.message = SetContextRequest.Message(
            if (common.isReal) "real" else "demo"
        )
        // The context counts as set only when the response's result equals "success" exactly. Any
        // other value, or a missing message, gives SuccessState(ContextResult(false)).
        when (val result = api.setContext(request)) {
            is SuccessState -> SuccessState(ContextResult(result.value.message?.result == "success"))
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    override suspend fun addDeal(common: CommonAddDealRequest): ApiResult<DefaultResult?> = try {
        val request = AddDealRequest(common.userId, common.profit, common.startAmount, common.balance, common.currency)
        when (val result = api.addDeal(request)) {
            is SuccessState -> SuccessState(result.value.toDomainError())
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    /**
     * Only a MakeABetRequest is forwarded. Any other request type yields a flow with one
     * OtherError element and no platform call.
     */
    override suspend fun makeABet(wsra: WebSocketRequestAbstract): Flow<ApiResult<BetResponse2?>> = when (wsra) {
        is MakeABetRequest -> {
            // Both assetid and amount must be present. If either is null, no bet is sent and the
            // flow emits one SuccessState holding an error response marked as an inactive asset,
            // so collectors see it as a bet result rather than as an ErrorState.
            if (wsra.message?.assetid == null || wsra.message?.amount == null) {
                val errResponse = ErrorBetResponse().apply { this.markInactiveAsset() }.result!!
                flowOf(SuccessState(errResponse))
            } else {
                // Each platform bet response is reduced to its result field, as in
                // subscribeToBuySuccessful.
                api.makeABet(wsra).map { result ->
                    when (result) {
                        is SuccessState -> SuccessState(result.value.result)
                        is ErrorState -> result
                    }
                }.catching()
            }
        }

        else -> {
            flowOf(ErrorState(CommonError.OtherError()))
        }

    }

    /**
     * This reads the default currency from the same billing call that getMinimumDeposit uses, here
     * made with id.
     */
    override suspend fun getDefaultCurrency(id: Long): ApiResult<CommonDefaultCurrency?> = try {
        when (val result = api.getBilling(id)) {
            is SuccessState -> {
                val defaultCurrency = result.value.getDefaultCurrency()
                if (defaultCurrency == null) ErrorState(CommonError.OtherError()) else SuccessState(defaultCurrency)
            }
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    override suspend fun registration(common: RegistrationRequest): ApiResult<AccountTypeName?> = try {
        val request = RegisterRequest()
        // The message takes the fields in the order email, password, lang, clientType.
        request.message = RegisterRequest.Message(common.email, common.password, common.lang, common.clientType)
        when (val result = api.register(request)) {
            is SuccessState -> {
                // Success requires a token, as in login, and a response without one becomes
                // OtherError.
                val token = result.value.toToken()
                if (token == null) ErrorState(CommonError.OtherError()) else SuccessState(token)
            }
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    override suspend fun historyCandle(request: CandleHistoryRequest): ApiResult<List<CandleHistoryPoint>?> = try {
        // The right-hand side still refers to the parameter, so the common request is converted
        // before the shadowing name takes over.
        val request = GetCandleHistoryRequest.fromRequest(request)
        when (val result = api.historyCandle(request)) {
            is SuccessState -> SuccessState(result.value.toHistoryPoints())
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    override suspend fun getVPNImages(): ApiResult<CommonVpnResult?> = try {
        when (val result = api.getVpnImages()) {
            is SuccessState -> {
                val vpnList = result.value.toVpnList()
                if (vpnList == null) ErrorState(CommonError.OtherError()) else SuccessState(vpnList)
            }
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    override suspend fun login(common: LoginRequestData): ApiResult<AccountTypeName?> = try {
        val request = LoginRequest()
        request.message = LoginRequest.Message(common.login, common.password)
        when (val result = api.login(request)) {
            is SuccessState -> {
                val token = result.value.toToken()
                if (token == null) ErrorState(CommonError.OtherError()) else SuccessState(token)
            }
            is ErrorState -> result
        }
    } catch (e: Exception) {
        ErrorState(CommonError.OtherError(reportFailure(e)))
    }

    /**
     * Code confirmation, provider login and provider registration all return BadRequest without
     * contacting the platform.
     */
    override suspend fun confirmByCode(code: String, id: Long): ApiResult<Unit> = ErrorState(CommonError.BadRequest())

    /**
     * Each of the three experiment getters here answers ExperimentError locally. Only
     * getCommonAAExperiment and getLossLimitV2Feature reach the platform.
     */
    override suspend fun getPlatformExperiment(request: TestingFeaturesParamsRequest): ApiResult<TestingFeaturesParamsResponse> =
        ErrorState(CommonError.ExperimentError())

    /**
     * This does nothing and sends no request to the platform.
     */
    override suspend fun unsubscribeFromTradingPoints(common: CommonGetBetRequest) = Unit

    override suspend fun loginWithProvider(common: ProviderLoginRequest): ApiResult<AccountTypeName?> = ErrorState(CommonError.BadRequest())

    override suspend fun getExtendedExperiment(request: TestingFeaturesParamsRequest): ApiResult<TestingFeaturesParamsResponse> =
        ErrorState(CommonError.ExperimentError())

    /**
     * This always returns OtherError, and no record reaches the platform.
     */
    override suspend fun addRecord(common: CommonAddRecordRequest): ApiResult<DefaultResult?> = ErrorState(CommonError.OtherError())

    /**
     * The candle of the given second: the platform's history holds one rate a second, whose ids
     * are the seconds.
     */
    override suspend fun historyPoints(request: PointHistoryRequest): ApiResult<List<CandleHistoryPoint>?> =
        historyCandle(CandleHistoryRequest(request.symbol, request.from, request.from))

    override suspend fun registerWithProvider(common: ProviderRegistrationRequest): ApiResult<AccountTypeName?> = ErrorState(CommonError.BadRequest())

    override suspend fun getSecondaryExperiment(request: TestingFeaturesParamsRequest): ApiResult<TestingFeaturesParamsResponse> =
        ErrorState(CommonError.ExperimentError())

    /**
     * This does nothing, so the platform connection is not closed through this class.
     */
    override suspend fun closeConnection() = Unit

    /**
     * The candle of the given second (see historyPoints).
     */
    override suspend fun historyLatest(request: LatestHistoryRequest): ApiResult<List<CandleHistoryPoint>?> =
        historyCandle(CandleHistoryRequest(request.symbol, request.to, request.to))

    // Builds the failure description; the formatted report with the stack trace is not used further.
    private fun reportFailure(e: Exception): String {
        // Exception.toString gives the class name and the message. An IOException with message
        // "timeout" therefore yields "java.io.IOException: timeout encountered when executing
        // request."
        val message = "$e encountered when executing request."
        """
            $message
            Stacktrace:
            ${e.stackTraceToString()}
        """.trimIndent()
        return message
    }
}
