/*
 * Declares the backend operations the app calls, plus many default methods that are only other
 * names for them. Apart from checkConnection and its synchronous aliases, each member follows the
 * Kotlin suspend convention as seen from Java. It returns either its value or the
 * coroutine-suspended marker, and in the second case the value arrives later through the
 * continuation. Results are wrapped in ApiResult: members typed with Flow hand back a stream of
 * ApiResult items to collect, and members typed with Unit report no outcome. Every default
 * forwards to one other member, ending at an abstract one, so an implementation only has to
 * provide the abstract members.
 */
package unnamed;

import com.common.bot.core.backend.api.abstractModels.WebSocketRequestAbstract;
import com.common.bot.core.backend.api.modelsOurSideRequest.TestingFeaturesParamsRequest;
import com.common.bot.core.backend.api.modelsOurSideResponse.TestingFeaturesParamsResponse;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Backend calls. Every member except checkConnection (and its other names) takes a trailing
 * callback typed by its result and returns Object.
 */
public interface BackendApi {

    /**
     * Whether the device has a usable network; the only member that is not a suspending call.
     */
    ApiResult<Boolean> checkConnection();

    /**
     * Also reached through getSomeSettings.
     */
    Object getIndicatorDirection(AssetLookup request, Continuation<? super ApiResult<CommonIndicatorDirection>> continuation);

    /**
     * No default method forwards here, so this name is the only entry point for the common config.
     */
    Object getCommonConfig(CommonConfigRequest request, Continuation<? super ApiResult<CommonConfig>> continuation);

    /**
     * Also reached through getAvatar.
     */
    Object getCurrentAvatarUrl(Continuation<? super ApiResult<Avatar>> continuation);

    /**
     * Also reached through activateAccount.
     */
    Object userActivation(CommonAccountActivationRequest request, Continuation<? super ApiResult<DefaultResult>> continuation);

    /**
     * Suspends until a Flow is ready and then hands it back; each item it later emits is an
     * ApiResult<ConfigItem> for the given key. getProfileFlow, getConfigItemFlow and profile all
     * forward here.
     */
    Object profileListener(String key, Continuation<? super Flow<? extends ApiResult<ConfigItem>>> continuation);

    /**
     * No default method forwards here.
     */
    Object filterSupportedAssets(CommonFilterSupportedAssetsRequest request, Continuation<? super ApiResult<CommonFilterSupportedAssetsResponse>> continuation);

    /**
     * Takes no request and yields a flow of deposit results; getFlowOfItems, getNewDeposit and
     * depositUpdates all forward here.
     */
    Object makeDeposit(Continuation<? super Flow<? extends ApiResult<CommonMakeDeposit>>> continuation);

    /**
     * Completes with Unit only, so callers get no success or failure back; refreshFirst and
     * connectWebSocket both forward here.
     */
    Object updateDemoBalance(Continuation<? super Unit> continuation);

    /**
     * Also reached through updateUser.
     */
    Object changeUserData(UserDataChangeRequest request, Continuation<? super ApiResult<DefaultResult>> continuation);

    /**
     * getAssetRate and getAssetsRate both forward here.
     */
    Object assetRate(AssetRateRequest request, Continuation<? super ApiResult<MetricsSnapshot>> continuation);

    /**
     * getCurrencies and currencies both forward here.
     */
    Object getCurrency(Continuation<? super ApiResult<CommonCurrencies>> continuation);

    /**
     * getFlagStatus and checkStatus both forward here, so all three names give the same Boolean
     * result.
     */
    Object checkForUpdates(Continuation<? super ApiResult<Boolean>> continuation);

    /**
     * Also reached through getRating.
     */
    Object rating(RatingInput request, Continuation<? super ApiResult<Rating>> continuation);

    /**
     * No default method forwards here.
     */
    Object addUser(AddUserRequestData request, Continuation<? super ApiResult<DefaultResult>> continuation);

    /**
     * Completes with Unit, so no reply is passed back; refreshSecond and ping both forward here.
     */
    Object pingOnlySend(Continuation<? super Unit> continuation);

    /**
     * The suspending connection check, separate from the synchronous checkConnection; getStatus
     * and checkAvailability forward here.
     */
    Object isConnected(Continuation<? super ApiResult<Boolean>> continuation);

    /**
     * Yields a stream of ChartEntryPoint results for the request; getBetFlow and getBetStream
     * forward here. unsubscribeFromTradingPoints takes the same request type.
     */
    Object subscribeToTradingPoints(CommonGetBetRequest request, Continuation<? super Flow<? extends ApiResult<ChartEntryPoint>>> continuation);

    /**
     * getTestingFeatures forwards here, and chartStrategy reaches this method through
     * getTestingFeatures, so an implementation's behaviour here also decides what both of those
     * names return.
     */
    Object getLossLimitV2Feature(TestingFeaturesParamsRequest request, Continuation<? super ApiResult<TestingFeaturesParamsResponse>> continuation);

    /**
     * The amount is passed as a long; no default method forwards here.
     */
    Object getMinimumDeposit(long amount, Continuation<? super ApiResult<CommonMinimumDeposit>> continuation);

    /**
     * makeRequestForUserData and sendUserData both forward here.
     */
    Object getUserData(UserDataRequest request, Continuation<? super ApiResult<AccountInfo>> continuation);

    /**
     * Also reached through getNormalizedMetrics.
     */
    Object getCurrencyRates(Continuation<? super ApiResult<NormalizedMetrics>> continuation);

    /**
     * Streams BetResponse2 results without a request; getFlowList and observeBetResponses forward
     * here. makeABet yields the same item type for a given request.
     */
    Object subscribeToBuySuccessful(Continuation<? super Flow<? extends ApiResult<BetResponse2>>> continuation);

    /**
     * Also reached through resetPassword.
     */
    Object forgotPassword(CommonForgotPasswordRequest request, Continuation<? super ApiResult<ForgotPasswordResult>> continuation);

    /**
     * Also reached through getCountriesLocalized.
     */
    Object countriesLocalized(String code, Continuation<? super ApiResult<CountriesLocalized>> continuation);

    /**
     * postTestingFeatures and getTestingFeaturesForUser both forward here.
     */
    Object getCommonAAExperiment(TestingFeaturesParamsRequest request, Continuation<? super ApiResult<TestingFeaturesParamsResponse>> continuation);

    /**
     * getLongValue, getServerTime and fetchTimestamp all forward here, each giving the same Long.
     */
    Object serverTime(Continuation<? super ApiResult<Long>> continuation);

    Object getRecommendedDeposit(Continuation<? super ApiResult<CommonRecommendedDeposit>> continuation);

    /**
     * Streams AllAssetsResult items; getAllAssetsFlow and getAllAssets forward here.
     */
    Object allAssets(CommonAllAssetsRequest request, Continuation<? super Flow<? extends ApiResult<AllAssetsResult>>> continuation);

    /**
     * refreshSession and getConfigItem both forward here.
     */
    Object getProfile(Continuation<? super ApiResult<ConfigItem>> continuation);

    /**
     * Completes with Unit only; setConversionData forwards here.
     */
    Object setConversion(CommonSetConversionRequest request, Continuation<? super Unit> continuation);

    /**
     * Both getContext and updateContext forward here, so either name sends the ContextRequest
     * through this call.
     */
    Object setContext(ContextRequest request, Continuation<? super ApiResult<ContextResult>> continuation);

    Object addDeal(CommonAddDealRequest request, Continuation<? super ApiResult<DefaultResult>> continuation);

    /**
     * Accepts any WebSocketRequestAbstract and streams BetResponse2 results; sendWebSocketRequest
     * and streamBetResponses forward here.
     */
    Object makeABet(WebSocketRequestAbstract request, Continuation<? super Flow<? extends ApiResult<BetResponse2>>> continuation);

    Object getDefaultCurrency(long id, Continuation<? super ApiResult<CommonDefaultCurrency>> continuation);

    /**
     * Also reached through register.
     */
    Object registration(RegistrationRequest request, Continuation<? super ApiResult<AccountTypeName>> continuation);

    /**
     * getCandleHistory, getAssetHistory and candleHistory forward here. historyPoints and
     * historyLatest return the same list type for a FromTimestampRequest or a ToTimestampRequest.
     */
    Object historyCandle(CandleHistoryRequest request, Continuation<? super ApiResult<List<CandleHistoryPoint>>> continuation);

    /**
     * getVpnResult and getVpn both forward here.
     */
    Object getVPNImages(Continuation<? super ApiResult<CommonVpnResult>> continuation);

    /**
     * Also reached through send.
     */
    Object login(LoginRequestData request, Continuation<? super ApiResult<AccountTypeName>> continuation);

    /**
     * ApiResult<Unit> carries success or failure but no value; getAmountForCode and updateSession
     * both forward here.
     */
    Object confirmByCode(String code, long id, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * getTestingFeaturesAlt and getTestingFeaturesForAd both forward here.
     */
    Object getPlatformExperiment(TestingFeaturesParamsRequest request, Continuation<? super ApiResult<TestingFeaturesParamsResponse>> continuation);

    /**
     * Completes with Unit; refreshWithParams and subscribeBets both forward here.
     */
    Object unsubscribeFromTradingPoints(CommonGetBetRequest request, Continuation<? super Unit> continuation);

    /**
     * duoAuthLogin and loginWithDuo both forward here.
     */
    Object loginWithProvider(CommonDuoAuthLoginRequest request, Continuation<? super ApiResult<AccountTypeName>> continuation);

    /**
     * getTestingFeaturesIdx and getTestingFeaturesForGroup both forward here.
     */
    Object getExtendedExperiment(TestingFeaturesParamsRequest request, Continuation<? super ApiResult<TestingFeaturesParamsResponse>> continuation);

    /**
     * sendBetIdRequest and closeBet both forward here.
     */
    Object addRecord(CommonAddRecordRequest request, Continuation<? super ApiResult<DefaultResult>> continuation);

    /**
     * getCandleHistoryFrom, getAssetHistoryFrom and fromTimestamp all forward here.
     */
    Object historyPoints(FromTimestampRequest request, Continuation<? super ApiResult<List<CandleHistoryPoint>>> continuation);

    /**
     * getAiResult and getAccountType both forward here.
     */
    Object registerWithProvider(ProviderRegistrationRequest request, Continuation<? super ApiResult<AccountTypeName>> continuation);

    /**
     * updateTestingFeatures and getTestingFeaturesForExperiment both forward here.
     */
    Object getSecondaryExperiment(TestingFeaturesParamsRequest request, Continuation<? super ApiResult<TestingFeaturesParamsResponse>> continuation);

    /**
     * Completes with Unit; refreshThird and logout both forward here.
     */
    Object closeConnection(Continuation<? super Unit> continuation);

    /**
     * getCandleHistoryTo, getAssetHistoryTo and toTimestamp all forward here.
     */
    Object historyLatest(ToTimestampRequest request, Continuation<? super ApiResult<List<CandleHistoryPoint>>> continuation);

    // The names CommonApiCache passes its calls on by.

    default ApiResult<Boolean> getBooleanStatus() {
        // Runs checkConnection directly without a continuation, as isNetworkAvailable and
        // checkInternet also do, so these three can be called outside a coroutine.
        return checkConnection();
    }

    default Object getSomeSettings(AssetLookup request, Continuation<? super ApiResult<CommonIndicatorDirection>> continuation) {
        return getIndicatorDirection(request, continuation);
    }

    default Object getAmountForCode(String code, long id, Continuation<? super ApiResult<Unit>> continuation) {
        return confirmByCode(code, id, continuation);
    }

    default Object activateAccount(CommonAccountActivationRequest request, Continuation<? super ApiResult<DefaultResult>> continuation) {
        return userActivation(request, continuation);
    }

    default Object getProfileFlow(String key, Continuation<? super Flow<? extends ApiResult<ConfigItem>>> continuation) {
        return profileListener(key, continuation);
    }

    default Object getFlowOfItems(Continuation<? super Flow<? extends ApiResult<CommonMakeDeposit>>> continuation) {
        return makeDeposit(continuation);
    }

    default Object refreshFirst(Continuation<? super Unit> continuation) {
        // Same target as connectWebSocket.
        return updateDemoBalance(continuation);
    }

    default Object getAssetRate(AssetRateRequest request, Continuation<? super ApiResult<MetricsSnapshot>> continuation) {
        return assetRate(request, continuation);
    }

    default Object getTestingFeatures(TestingFeaturesParamsRequest request, Continuation<? super ApiResult<TestingFeaturesParamsResponse>> continuation) {
        return getLossLimitV2Feature(request, continuation);
    }

    default Object getFlagStatus(Continuation<? super ApiResult<Boolean>> continuation) {
        return checkForUpdates(continuation);
    }

    default Object refreshSecond(Continuation<? super Unit> continuation) {
        return pingOnlySend(continuation);
    }

    default Object refreshWithParams(CommonGetBetRequest request, Continuation<? super Unit> continuation) {
        // Passes the request to unsubscribeFromTradingPoints, the same target as subscribeBets.
        // The ChartEntryPoint stream itself comes only from subscribeToTradingPoints.
        return unsubscribeFromTradingPoints(request, continuation);
    }

    default Object duoAuthLogin(CommonDuoAuthLoginRequest request, Continuation<? super ApiResult<AccountTypeName>> continuation) {
        return loginWithProvider(request, continuation);
    }

    default Object postTestingFeatures(TestingFeaturesParamsRequest request, Continuation<? super ApiResult<TestingFeaturesParamsResponse>> continuation) {
        return getCommonAAExperiment(request, continuation);
    }

    default Object sendBetIdRequest(CommonAddRecordRequest request, Continuation<? super ApiResult<DefaultResult>> continuation) {
        return addRecord(request, continuation);
    }

    default Object getStatus(Continuation<? super ApiResult<Boolean>> continuation) {
        return isConnected(continuation);
    }

    default Object getBetFlow(CommonGetBetRequest request, Continuation<? super Flow<? extends ApiResult<ChartEntryPoint>>> continuation) {
        return subscribeToTradingPoints(request, continuation);
    }

    default Object getTestingFeaturesAlt(TestingFeaturesParamsRequest request, Continuation<? super ApiResult<TestingFeaturesParamsResponse>> continuation) {
        return getPlatformExperiment(request, continuation);
    }

    default Object getNormalizedMetrics(Continuation<? super ApiResult<NormalizedMetrics>> continuation) {
        return getCurrencyRates(continuation);
    }

    default Object getFlowList(Continuation<? super Flow<? extends ApiResult<BetResponse2>>> continuation) {
        return subscribeToBuySuccessful(continuation);
    }

    default Object getCandleHistoryFrom(FromTimestampRequest request, Continuation<? super ApiResult<List<CandleHistoryPoint>>> continuation) {
        return historyPoints(request, continuation);
    }

    default Object getTestingFeaturesIdx(TestingFeaturesParamsRequest request, Continuation<? super ApiResult<TestingFeaturesParamsResponse>> continuation) {
        return getExtendedExperiment(request, continuation);
    }

    default Object getAiResult(ProviderRegistrationRequest request, Continuation<? super ApiResult<AccountTypeName>> continuation) {
        // Performs registerWithProvider, the same call getAccountType makes.
        return registerWithProvider(request, continuation);
    }

    default Object getLongValue(Continuation<? super ApiResult<Long>> continuation) {
        return serverTime(continuation);
    }

    default Object updateTestingFeatures(TestingFeaturesParamsRequest request, Continuation<? super ApiResult<TestingFeaturesParamsResponse>> continuation) {
        return getSecondaryExperiment(request, continuation);
    }

    default Object getAllAssetsFlow(CommonAllAssetsRequest request, Continuation<? super Flow<? extends ApiResult<AllAssetsResult>>> continuation) {
        return allAssets(request, continuation);
    }

    default Object getContext(ContextRequest request, Continuation<? super ApiResult<ContextResult>> continuation) {
        // Goes to setContext, the same call updateContext makes, so calling this name has exactly
        // the effect of setContext.
        return setContext(request, continuation);
    }

    default Object sendWebSocketRequest(WebSocketRequestAbstract request, Continuation<? super Flow<? extends ApiResult<BetResponse2>>> continuation) {
        return makeABet(request, continuation);
    }

    default Object getCandleHistory(CandleHistoryRequest request, Continuation<? super ApiResult<List<CandleHistoryPoint>>> continuation) {
        return historyCandle(request, continuation);
    }

    default Object refreshThird(Continuation<? super Unit> continuation) {
        // Same target as logout.
        return closeConnection(continuation);
    }

    default Object getVpnResult(Continuation<? super ApiResult<CommonVpnResult>> continuation) {
        return getVPNImages(continuation);
    }

    default Object getCandleHistoryTo(ToTimestampRequest request, Continuation<? super ApiResult<List<CandleHistoryPoint>>> continuation) {
        return historyLatest(request, continuation);
    }

    default Object getCountriesLocalized(String code, Continuation<? super ApiResult<CountriesLocalized>> continuation) {
        return countriesLocalized(code, continuation);
    }

    // Further names callers use for the same calls.

    /**
     * Refreshes the session's data: the platform profile is fetched again.
     */
    default Object refreshSession(Continuation<? super ApiResult<ConfigItem>> continuation) {
        return getProfile(continuation);
    }

    default Object updateContext(ContextRequest request, Continuation<? super ApiResult<ContextResult>> continuation) {
        return setContext(request, continuation);
    }

    default ApiResult<Boolean> isNetworkAvailable() {
        return checkConnection();
    }

    default Object updateSession(String code, long id, Continuation<? super ApiResult<Unit>> continuation) {
        // Runs confirmByCode with the code and id, as getAmountForCode does.
        return confirmByCode(code, id, continuation);
    }

    default Object ping(Continuation<? super Unit> continuation) {
        return pingOnlySend(continuation);
    }

    default Object connectWebSocket(Continuation<? super Unit> continuation) {
        // Runs updateDemoBalance, the same call as refreshFirst; it completes with Unit and hands
        // back no connection object.
        return updateDemoBalance(continuation);
    }

    default Object logout(Continuation<? super Unit> continuation) {
        // Runs closeConnection, the same call as refreshThird.
        return closeConnection(continuation);
    }

    default Object subscribeBets(CommonGetBetRequest request, Continuation<? super Unit> continuation) {
        // Ends in unsubscribeFromTradingPoints and completes with Unit. Code that needs the
        // ChartEntryPoint stream must use subscribeToTradingPoints, getBetFlow or getBetStream.
        return unsubscribeFromTradingPoints(request, continuation);
    }

    default Object getNewDeposit(Continuation<? super Flow<? extends ApiResult<CommonMakeDeposit>>> continuation) {
        return makeDeposit(continuation);
    }

    default Object getTestingFeaturesForAd(TestingFeaturesParamsRequest request, Continuation<? super ApiResult<TestingFeaturesParamsResponse>> continuation) {
        return getPlatformExperiment(request, continuation);
    }

    default Object getTestingFeaturesForGroup(TestingFeaturesParamsRequest request, Continuation<? super ApiResult<TestingFeaturesParamsResponse>> continuation) {
        return getExtendedExperiment(request, continuation);
    }

    default Object getTestingFeaturesForUser(TestingFeaturesParamsRequest request, Continuation<? super ApiResult<TestingFeaturesParamsResponse>> continuation) {
        return getCommonAAExperiment(request, continuation);
    }

    default Object getTestingFeaturesForExperiment(TestingFeaturesParamsRequest request, Continuation<? super ApiResult<TestingFeaturesParamsResponse>> continuation) {
        return getSecondaryExperiment(request, continuation);
    }

    /**
     * The indicators-vs-signals experiment's request (IndicatorsVsSignalsExperiment), asked of the
     * testing backend as the other experiments ask it (getTestingFeatures).
     */
    default Object chartStrategy(TestingFeaturesParamsRequest request, Continuation<? super ApiResult<TestingFeaturesParamsResponse>> continuation) {
        // This takes two hops, because getTestingFeatures in turn calls getLossLimitV2Feature. The
        // request therefore ends there unless an implementation overrides one of the two.
        return getTestingFeatures(request, continuation);
    }

    default Object setConversionData(CommonSetConversionRequest request, Continuation<? super Unit> continuation) {
        return setConversion(request, continuation);
    }

    default Object getConfigItemFlow(String key, Continuation<? super Flow<? extends ApiResult<ConfigItem>>> continuation) {
        return profileListener(key, continuation);
    }

    default Object getBetStream(CommonGetBetRequest request, Continuation<? super Flow<? extends ApiResult<ChartEntryPoint>>> continuation) {
        return subscribeToTradingPoints(request, continuation);
    }

    default Object closeBet(CommonAddRecordRequest request, Continuation<? super ApiResult<DefaultResult>> continuation) {
        // Sends the request to addRecord, the same call sendBetIdRequest makes.
        return addRecord(request, continuation);
    }

    default Object getAssetHistory(CandleHistoryRequest request, Continuation<? super ApiResult<List<CandleHistoryPoint>>> continuation) {
        return historyCandle(request, continuation);
    }

    default Object getVpn(Continuation<? super ApiResult<CommonVpnResult>> continuation) {
        return getVPNImages(continuation);
    }

    default Object getAssetHistoryTo(ToTimestampRequest request, Continuation<? super ApiResult<List<CandleHistoryPoint>>> continuation) {
        return historyLatest(request, continuation);
    }

    default Object streamBetResponses(WebSocketRequestAbstract request, Continuation<? super Flow<? extends ApiResult<BetResponse2>>> continuation) {
        return makeABet(request, continuation);
    }

    default Object checkAvailability(Continuation<? super ApiResult<Boolean>> continuation) {
        return isConnected(continuation);
    }

    default Object checkStatus(Continuation<? super ApiResult<Boolean>> continuation) {
        return checkForUpdates(continuation);
    }

    default Object getAssetHistoryFrom(FromTimestampRequest request, Continuation<? super ApiResult<List<CandleHistoryPoint>>> continuation) {
        return historyPoints(request, continuation);
    }

    default Object getRating(RatingInput request, Continuation<? super ApiResult<Rating>> continuation) {
        return rating(request, continuation);
    }

    default Object getServerTime(Continuation<? super ApiResult<Long>> continuation) {
        return serverTime(continuation);
    }

    default Object getCurrencies(Continuation<? super ApiResult<CommonCurrencies>> continuation) {
        return getCurrency(continuation);
    }

    default Object getAllAssets(CommonAllAssetsRequest request, Continuation<? super Flow<? extends ApiResult<AllAssetsResult>>> continuation) {
        return allAssets(request, continuation);
    }

    default Object getAccountType(ProviderRegistrationRequest request, Continuation<? super ApiResult<AccountTypeName>> continuation) {
        return registerWithProvider(request, continuation);
    }

    default Object loginWithDuo(CommonDuoAuthLoginRequest request, Continuation<? super ApiResult<AccountTypeName>> continuation) {
        return loginWithProvider(request, continuation);
    }

    default Object register(RegistrationRequest request, Continuation<? super ApiResult<AccountTypeName>> continuation) {
        return registration(request, continuation);
    }

    default Object resetPassword(CommonForgotPasswordRequest request, Continuation<? super ApiResult<ForgotPasswordResult>> continuation) {
        return forgotPassword(request, continuation);
    }

    default Object observeBetResponses(Continuation<? super Flow<? extends ApiResult<BetResponse2>>> continuation) {
        return subscribeToBuySuccessful(continuation);
    }

    default Object getConfigItem(Continuation<? super ApiResult<ConfigItem>> continuation) {
        return getProfile(continuation);
    }

    default Object candleHistory(CandleHistoryRequest request, Continuation<? super ApiResult<List<CandleHistoryPoint>>> continuation) {
        return historyCandle(request, continuation);
    }

    default Object fromTimestamp(FromTimestampRequest request, Continuation<? super ApiResult<List<CandleHistoryPoint>>> continuation) {
        return historyPoints(request, continuation);
    }

    default Object toTimestamp(ToTimestampRequest request, Continuation<? super ApiResult<List<CandleHistoryPoint>>> continuation) {
        return historyLatest(request, continuation);
    }

    default Object updateUser(UserDataChangeRequest request, Continuation<? super ApiResult<DefaultResult>> continuation) {
        return changeUserData(request, continuation);
    }

    default Object getAssetsRate(AssetRateRequest request, Continuation<? super ApiResult<MetricsSnapshot>> continuation) {
        return assetRate(request, continuation);
    }

    default Object currencies(Continuation<? super ApiResult<CommonCurrencies>> continuation) {
        return getCurrency(continuation);
    }

    default Object send(LoginRequestData request, Continuation<? super ApiResult<AccountTypeName>> continuation) {
        // Performs login, so the AccountTypeName it returns is the login result.
        return login(request, continuation);
    }

    default Object makeRequestForUserData(UserDataRequest request, Continuation<? super ApiResult<AccountInfo>> continuation) {
        return getUserData(request, continuation);
    }

    default Object sendUserData(UserDataRequest request, Continuation<? super ApiResult<AccountInfo>> continuation) {
        return getUserData(request, continuation);
    }

    default Object profile(String key, Continuation<? super Flow<? extends ApiResult<ConfigItem>>> continuation) {
        return profileListener(key, continuation);
    }

    default Object getAvatar(Continuation<? super ApiResult<Avatar>> continuation) {
        return getCurrentAvatarUrl(continuation);
    }

    default Object depositUpdates(Continuation<? super Flow<? extends ApiResult<CommonMakeDeposit>>> continuation) {
        return makeDeposit(continuation);
    }

    default Object fetchTimestamp(Continuation<? super ApiResult<Long>> continuation) {
        return serverTime(continuation);
    }

    default ApiResult<Boolean> checkInternet() {
        // Synchronous like checkConnection, needing no coroutine.
        return checkConnection();
    }
}
