/*
 * Wraps another BackendApi behind the same interface, so callers reach the server through it while
 * selected results are copied into shared state. For a set of calls it checks the ApiResult and,
 * on ApiSuccess, publishes the value to observable holders on AppDataRepository or saves the
 * token, name and id through RobotPreferencesManager. The remaining methods forward to the wrapped
 * api and return its result unchanged. The config is the one value read back before calling out:
 * once dataStore holds it, getCommonConfig no longer contacts the server. The init block hands
 * this object to the wrapped api when that api is a ConverterApi, so its own config reads also go
 * through this cache.
 */
package unnamed

import com.common.bot.core.backend.api.abstractModels.WebSocketRequestAbstract
import com.common.bot.core.backend.api.modelsOurSideRequest.TestingFeaturesParamsRequest
import com.common.bot.core.backend.api.modelsOurSideResponse.TestingFeaturesParamsResponse
import com.common.bot.core.backend.api.modelsResponse.CommonError
import kotlinx.coroutines.flow.Flow
import unnamed.ChartEntryPoint as BetFlowItem
import unnamed.CommonAddRecordRequest as BetIdRequest
import unnamed.CommonFilterSupportedAssetsRequest as FilterRequest
import unnamed.ProviderRegistrationRequest as AiRequest

/**
 * commonApi produces every result here, appDataRepository receives the cached values, and
 * robotPreferencesManager persists user identity and the session token.
 */
class CommonApiCache(
    private val commonApi: BackendApi,
    private val robotPreferencesManager: RobotPreferencesManager,
    private val appDataRepository: AppDataRepository
) : BackendApi {

    /**
     * The as? cast yields null for any other BackendApi, and the call is then skipped.
     */
    init {
        // The platform api's version check reads the config through this cache, which keeps it
        // in dataStore (the socket's server list and the features read it there).
        (commonApi as? ConverterApi)?.readConfigThrough(this)
    }

    override suspend fun getCommonConfig(params: CommonConfigRequest): ApiResult<CommonConfig> {
        // Served from the cache once it has been loaded
        val commonConfig = appDataRepository.dataStore.value
        // A non-null dataStore value returns at once, so params are ignored after the first
        // successful load. A failed result is never stored, so the next call asks the server
        // again.
        if (commonConfig != null) {
            return ApiSuccess(commonConfig)
        } else {
            val result = commonApi.getCommonConfig(params)
            if (result is ApiSuccess) {
                appDataRepository.dataStore.value = result.value
                // syncRobotPreferences runs only on the load that fills the cache and only when
                // isShow is set; cached reads never trigger it.
                if (result.value.isShow) {
                    appDataRepository.robotPreferences.syncRobotPreferences()
                }
            }
            return result
        }
    }

    override suspend fun getCurrentAvatarUrl(): ApiResult<Avatar> {
        // Any non-success result sets avatarUrl to null, so a failed fetch also drops the
        // previously published url.
        val result = commonApi.getCurrentAvatarUrl()
        if (result is ApiSuccess) {
            appDataRepository.avatarUrl.value = result.value.avatarUrl
        } else {
            appDataRepository.avatarUrl.value = null
        }
        return result
    }

    override suspend fun getCurrency(): ApiResult<CommonCurrencies> {
        val result = commonApi.getCurrency()
        if (result is ApiSuccess) {
            // Adds the demo currency to the list returned by the server
            result.value.currencies.add(CommonCurrency(-1, "DEMO", "Đ", 0, 0))
            appDataRepository.currencies.value = result.value
        }
        return result
    }

    override suspend fun rating(params: RatingInput): ApiResult<Rating> {
        val result = commonApi.rating(params)
        if (result is ApiSuccess) {
            appDataRepository.rating.value = result.value
        }
        return result
    }

    override suspend fun getMinimumDeposit(code: Long): ApiResult<CommonMinimumDeposit> {
        val result = commonApi.getMinimumDeposit(code)
        if (result is ApiSuccess) {
            // The profile must already be published, for example by getProfile, for the filtering
            // below to apply; otherwise the full response is cached.
            val currencyCode = appDataRepository.profile.value?.currencyCode
            // The amount is the first value in the map's iteration order, whatever currency key it
            // had, and is stored under the profile's currencyCode instead. The caller still
            // receives the unfiltered result.
            val amount = result.value.deposits.values.firstOrNull()
            // Keeps only the entry for the profile's currency when both are known
            if (currencyCode != null && amount != null) {
                appDataRepository.minimumDeposit.value = CommonMinimumDeposit(mapOf(Pair(currencyCode, amount)))
            } else {
                appDataRepository.minimumDeposit.value = result.value
            }
        }
        return result
    }

    override suspend fun getUserData(params: UserDataRequest): ApiResult<AccountInfo> {
        val result = commonApi.getUserData(params)
        if (result is ApiSuccess) {
            // syncState becomes true on success and false only for UserNotInDatabase; any other
            // error leaves both syncState and serverUserState as they were.
            appDataRepository.serverUserState.value = result.value
            appDataRepository.syncState.value = true
        } else if (result is ErrorState && result.commonError is CommonError.UserNotInDatabase) {
            appDataRepository.syncState.value = false
        }
        return result
    }

    override suspend fun countriesLocalized(
        int: String
    ): ApiResult<CountriesLocalized> {
        // A success is stored in countriesLocalized; a failure leaves the previous value in place.
        val result = commonApi.getCountriesLocalized(int)
        if (result is ApiSuccess) {
            appDataRepository.countriesLocalized.value = result.value
        }
        return result
    }

    override suspend fun getRecommendedDeposit(): ApiResult<CommonRecommendedDeposit> {
        val result = commonApi.getRecommendedDeposit()
        if (result is ApiSuccess) {
            appDataRepository.recommendedDeposit.value = result.value
        }
        return result
    }

    override suspend fun getProfile(): ApiResult<ConfigItem> {
        val res = commonApi.getProfile()
        // Any non-success is replaced by a new ErrorState holding CommonError.OtherError, so the
        // server's specific error does not reach the caller.
        return when (res) {
            is ApiSuccess -> {
                // accountType is overwritten on the received object before it is published, so
                // both the cache and the caller see DEMO whatever the server sent.
                res.value.apply {
                    accountType = "DEMO"
                }

                appDataRepository.profile.value = res.value
                // An empty name is not saved, which keeps any previously stored user name; the id
                // is saved on every success.
                if (res.value.name.isNotEmpty()) {
                    robotPreferencesManager.save(
                        robotPreferencesManager.preferences.getUserNameKey(),
                        res.value.name
                    )
                }
                robotPreferencesManager.save(
                    robotPreferencesManager.preferences.getIdKey(),
                    res.value.id
                )

                res
            }

            else -> ErrorState(CommonError.OtherError())
        }
    }

    override suspend fun registration(params: RegistrationRequest): ApiResult<AccountTypeName> {
        val result = commonApi.registration(params)
        // A success with an empty token still reaches the caller but leaves the stored token and
        // sessionTokenState unchanged.
        if (result is ApiSuccess && result.value.token.isNotEmpty()) {
            robotPreferencesManager.saveToken(result.value.token)
            appDataRepository.sessionTokenState.value = result.value
        }
        return result
    }

    override suspend fun login(params: LoginRequestData): ApiResult<AccountTypeName> {
        val result = commonApi.login(params)
        if (result is ApiSuccess) {
            // Unlike registration, the token is saved without an emptiness check.
            robotPreferencesManager.saveToken(result.value.token)
            appDataRepository.sessionTokenState.value = result.value
        } else {
            // Both branches return the same result. Only success changes the stored token and
            // sessionTokenState.
            return result
        }
        return result
    }

    /**
     * From here on, each method forwards to commonApi and returns its result or Flow as is,
     * without reading or writing appDataRepository or preferences.
     */
    override suspend fun getIndicatorDirection(
        params: AssetLookup
    ): ApiResult<CommonIndicatorDirection> {
        return commonApi.getSomeSettings(params)
    }

    override suspend fun confirmByCode(
        iso: String, id: Long
    ): ApiResult<Unit> {
        return commonApi.getAmountForCode(iso, id)
    }

    /**
     * checkConnection is the one method that is not suspend, so it can be called outside a
     * coroutine.
     */
    override fun checkConnection(): ApiResult<Boolean> {
        return commonApi.getBooleanStatus()
    }

    override suspend fun userActivation(params: CommonAccountActivationRequest): ApiResult<DefaultResult> {
        return commonApi.activateAccount(params)
    }

    /**
     * The Flow is returned uncollected; profiles it emits are not written to
     * appDataRepository.profile, which only getProfile updates.
     */
    override suspend fun profileListener(version: String): Flow<ApiResult<ConfigItem>> {
        return commonApi.getProfileFlow(version)
    }

    override suspend fun filterSupportedAssets(params: FilterRequest): ApiResult<CommonFilterSupportedAssetsResponse> {
        return commonApi.filterSupportedAssets(params)
    }

    override suspend fun makeDeposit(): Flow<ApiResult<CommonMakeDeposit>> {
        return commonApi.getFlowOfItems()
    }

    override suspend fun updateDemoBalance() {
        return commonApi.refreshFirst()
    }

    override suspend fun changeUserData(params: UserDataChangeRequest): ApiResult<DefaultResult> {
        return commonApi.changeUserData(params)
    }

    override suspend fun assetRate(params: AssetRateRequest): ApiResult<MetricsSnapshot> {
        return commonApi.getAssetRate(params)
    }

    /**
     * This and the four other experiment methods below share the TestingFeaturesParams request and
     * response types and differ only in which commonApi method they reach.
     */
    override suspend fun getLossLimitV2Feature(params: TestingFeaturesParamsRequest): ApiResult<TestingFeaturesParamsResponse> {
        return commonApi.getTestingFeatures(params)
    }

    override suspend fun checkForUpdates(): ApiResult<Boolean> {
        return commonApi.getFlagStatus()
    }

    override suspend fun addUser(params: AddUserRequestData): ApiResult<DefaultResult> {
        return commonApi.addUser(params)
    }

    override suspend fun pingOnlySend() {
        return commonApi.refreshSecond()
    }

    override suspend fun unsubscribeFromTradingPoints(params: CommonGetBetRequest) {
        return commonApi.refreshWithParams(params)
    }

    /**
     * Provider login also yields AccountTypeName, but unlike login its token is not saved and
     * sessionTokenState is not set here.
     */
    override suspend fun loginWithProvider(params: CommonDuoAuthLoginRequest): ApiResult<AccountTypeName> {
        return commonApi.duoAuthLogin(params)
    }

    override suspend fun getCommonAAExperiment(params: TestingFeaturesParamsRequest): ApiResult<TestingFeaturesParamsResponse> {
        return commonApi.postTestingFeatures(params)
    }

    override suspend fun addRecord(params: BetIdRequest): ApiResult<DefaultResult> {
        return commonApi.sendBetIdRequest(params)
    }

    override suspend fun isConnected(): ApiResult<Boolean> {
        return commonApi.getStatus()
    }

    /**
     * The trading-point subscription takes the same CommonGetBetRequest type as
     * unsubscribeFromTradingPoints above.
     */
    override suspend fun subscribeToTradingPoints(params: CommonGetBetRequest): Flow<ApiResult<BetFlowItem>> {
        return commonApi.getBetFlow(params)
    }

    override suspend fun getPlatformExperiment(params: TestingFeaturesParamsRequest): ApiResult<TestingFeaturesParamsResponse> {
        return commonApi.getTestingFeaturesAlt(params)
    }

    override suspend fun getCurrencyRates(): ApiResult<NormalizedMetrics> {
        return commonApi.getNormalizedMetrics()
    }

    override suspend fun subscribeToBuySuccessful(): Flow<ApiResult<BetResponse2>> {
        return commonApi.getFlowList()
    }

    override suspend fun forgotPassword(params: CommonForgotPasswordRequest): ApiResult<ForgotPasswordResult> {
        return commonApi.forgotPassword(params)
    }

    /**
     * historyPoints, historyCandle and historyLatest all return List<CandleHistoryPoint>, taking a
     * from-timestamp, a general and a to-timestamp request respectively.
     */
    override suspend fun historyPoints(params: FromTimestampRequest): ApiResult<List<CandleHistoryPoint>> {
        return commonApi.getCandleHistoryFrom(params)
    }

    override suspend fun getExtendedExperiment(params: TestingFeaturesParamsRequest): ApiResult<TestingFeaturesParamsResponse> {
        return commonApi.getTestingFeaturesIdx(params)
    }

    /**
     * As with loginWithProvider, any token in the result is neither saved nor published.
     */
    override suspend fun registerWithProvider(params: AiRequest): ApiResult<AccountTypeName> {
        return commonApi.getAiResult(params)
    }

    override suspend fun serverTime(): ApiResult<Long> {
        return commonApi.getLongValue()
    }

    override suspend fun getSecondaryExperiment(params: TestingFeaturesParamsRequest): ApiResult<TestingFeaturesParamsResponse> {
        return commonApi.updateTestingFeatures(params)
    }

    override suspend fun allAssets(params: CommonAllAssetsRequest): Flow<ApiResult<AllAssetsResult>> {
        return commonApi.getAllAssetsFlow(params)
    }

    override suspend fun setConversion(params: CommonSetConversionRequest) {
        return commonApi.setConversion(params)
    }

    override suspend fun setContext(params: ContextRequest): ApiResult<ContextResult> {
        return commonApi.getContext(params)
    }

    override suspend fun addDeal(params: CommonAddDealRequest): ApiResult<DefaultResult> {
        return commonApi.addDeal(params)
    }

    /**
     * Any WebSocketRequestAbstract is accepted, and the Flow carries BetResponse2 elements, the
     * same type as subscribeToBuySuccessful.
     */
    override suspend fun makeABet(params: WebSocketRequestAbstract): Flow<ApiResult<BetResponse2>> {
        return commonApi.sendWebSocketRequest(params)
    }

    override suspend fun getDefaultCurrency(deviceId: Long): ApiResult<CommonDefaultCurrency> {
        return commonApi.getDefaultCurrency(deviceId)
    }

    override suspend fun historyCandle(params: CandleHistoryRequest): ApiResult<List<CandleHistoryPoint>> {
        return commonApi.getCandleHistory(params)
    }

    /**
     * Closing the connection clears none of the cached values, including dataStore, so
     * getCommonConfig keeps serving the stored config afterwards.
     */
    override suspend fun closeConnection() {
        return commonApi.refreshThird()
    }

    override suspend fun getVPNImages(): ApiResult<CommonVpnResult> {
        return commonApi.getVpnResult()
    }

    override suspend fun historyLatest(params: ToTimestampRequest): ApiResult<List<CandleHistoryPoint>> {
        return commonApi.getCandleHistoryTo(params)
    }
}
