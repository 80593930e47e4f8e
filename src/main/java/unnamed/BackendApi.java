package unnamed;

import com.common.bot.core.backend.api.abstractModels.WebSocketRequestAbstract;
import com.common.bot.core.backend.api.modelsOurSideRequest.TestingFeaturesParamsRequest;
import com.common.bot.core.backend.api.modelsOurSideResponse.TestingFeaturesParamsResponse;

import java.util.List;

/**
 * Backend calls. Every member except isNetworkAvailable takes a trailing callback typed by its
 * result and returns Object.
 */
public interface BackendApi {

    Object updateSession(String sessionToken, long expirationTime, StatefulView<? super ApiResult<Unit>> callback);

    /**
     * Unit-typed callbacks carry no ApiResult, so ping, connect, logout, subscribe and conversion
     * calls report no result value.
     */
    Object ping(StatefulView<? super Unit> callback);

    Object connectWebSocket(StatefulView<? super Unit> callback);

    Object logout(StatefulView<? super Unit> callback);

    Object subscribeBets(CommonGetBetRequest request, StatefulView<? super Unit> callback);

    /**
     * Stream calls deliver a Flow, so each emitted item is wrapped in its own ApiResult.
     */
    Object getNewDeposit(StatefulView<? super Flow<? extends ApiResult<CommonMakeDeposit>>> callback);

    /**
     * The five testing-feature calls share one request and response type and differ only by
     * method.
     */
    Object getTestingFeatures(TestingFeaturesParamsRequest params,
                              StatefulView<? super ApiResult<TestingFeaturesParamsResponse>> callback);

    Object getTestingFeaturesForAd(TestingFeaturesParamsRequest params,
                                   StatefulView<? super ApiResult<TestingFeaturesParamsResponse>> callback);

    Object getTestingFeaturesForGroup(TestingFeaturesParamsRequest params,
                                      StatefulView<? super ApiResult<TestingFeaturesParamsResponse>> callback);

    Object getTestingFeaturesForUser(TestingFeaturesParamsRequest params,
                                     StatefulView<? super ApiResult<TestingFeaturesParamsResponse>> callback);

    Object getTestingFeaturesForExperiment(TestingFeaturesParamsRequest params,
                                           StatefulView<? super ApiResult<TestingFeaturesParamsResponse>> callback);

    Object setConversionData(CommonSetConversionRequest request,
                             StatefulView<? super Unit> callback);

    /**
     * Streams one config item by id; getConfigItem returns a single result with no id.
     */
    Object getConfigItemFlow(String configId,
                             StatefulView<? super Flow<? extends ApiResult<ConfigItem>>> callback);

    /**
     * The only synchronous member; its result comes back directly.
     */
    ApiResult<Boolean> isNetworkAvailable();

    Object getIndicatorDirection(AssetLookup request,
                                 StatefulView<? super ApiResult<CommonIndicatorDirection>> callback);

    Object filterSupportedAssets(FilterRequest filterRequest,
                                 StatefulView<? super ApiResult<CommonFilterSupportedAssetsResponse>> callback);

    Object getBetStream(CommonGetBetRequest request,
                        StatefulView<? super Flow<? extends ApiResult<BetStreamResult>>> callback);

    Object closeBet(BetIdRequest request,
                    StatefulView<? super ApiResult<DefaultResult>> callback);

    /**
     * Candle history comes in three forms: by request, up to a timestamp (getAssetHistoryTo) and
     * from a timestamp (getAssetHistoryFrom). Each yields a list.
     */
    Object getAssetHistory(CandleHistoryRequest request,
                           StatefulView<? super ApiResult<? extends List<CandleHistoryPoint>>> callback);

    Object getVpn(StatefulView<? super ApiResult<CommonVpnResult>> callback);

    Object getAssetHistoryTo(ToTimestampRequest request,
                             StatefulView<? super ApiResult<? extends List<CandleHistoryPoint>>> callback);

    /**
     * Takes an explicit request, whereas observeBetResponses takes none.
     */
    Object streamBetResponses(WebSocketRequestAbstract request, StatefulView<? super Flow<? extends ApiResult<? extends BetResponse2>>> callback);

    Object checkAvailability(StatefulView<? super ApiResult<Boolean>> callback);

    Object checkStatus(StatefulView<? super ApiResult<Boolean>> callback);

    Object getMinimumDeposit(long depositAmount,
                             StatefulView<? super ApiResult<CommonMinimumDeposit>> callback);

    Object getAssetHistoryFrom(FromTimestampRequest request,
                               StatefulView<? super ApiResult<? extends List<CandleHistoryPoint>>> callback);

    Object getRating(RatingInput ratingInput,
                     StatefulView<? super ApiResult<Rating>> callback);

    Object getDefaultCurrency(long timestamp,
                              StatefulView<? super ApiResult<CommonDefaultCurrency>> callback);

    Object getServerTime(StatefulView<? super ApiResult<Long>> callback);

    Object getCurrencies(StatefulView<? super ApiResult<CommonCurrencies>> callback);

    Object getUserData(UserDataRequest userDataRequest,
                       StatefulView<? super ApiResult<AccountInfo>> callback);

    Object getAllAssets(CommonAllAssetsRequest request,
                        StatefulView<? super Flow<? extends ApiResult<AllAssetsResult>>> callback);

    Object getCountriesLocalized(String locale,
                                 StatefulView<? super ApiResult<CountriesLocalized>> callback);

    Object getCommonConfig(CommonConfigRequest request,
                           StatefulView<? super ApiResult<CommonConfig>> callback);

    Object getCurrency(StatefulView<? super ApiResult<CommonCurrency>> callback);

    Object getAccountType(AccountTypeRequest request,
                          StatefulView<? super ApiResult<AccountTypeName>> callback);

    /**
     * login, loginWithDuo, register and getAccountType all yield AccountTypeName.
     */
    Object loginWithDuo(CommonDuoAuthLoginRequest request,
                        StatefulView<? super ApiResult<AccountTypeName>> callback);

    Object changeUserData(UserDataChangeRequest request,
                          StatefulView<? super ApiResult<DefaultResult>> callback);

    Object getCurrencyRates(StatefulView<? super ApiResult<NormalizedMetrics>> callback);

    Object activateAccount(CommonAccountActivationRequest request,
                           StatefulView<? super ApiResult<DefaultResult>> callback);

    Object register(RegistrationRequest registrationRequest,
                    StatefulView<? super ApiResult<AccountTypeName>> callback);

    Object getAssetRate(AssetRateRequest request,
                        StatefulView<? super ApiResult<MetricsSnapshot>> callback);

    Object resetPassword(CommonForgotPasswordRequest request,
                         StatefulView<? super ApiResult<ForgotPasswordResult>> callback);

    Object login(LoginRequestData loginRequest,
                 StatefulView<? super ApiResult<AccountTypeName>> callback);

    Object observeBetResponses(StatefulView<? super Flow<? extends ApiResult<? extends BetResponse2>>> callback);

    Object addUser(AddUserRequestData addUserRequest,
                   StatefulView<? super ApiResult<DefaultResult>> callback);

    Object addDeal(CommonAddDealRequest request,
                   StatefulView<? super ApiResult<DefaultResult>> callback);

    Object setContext(ContextRequest request,
                      StatefulView<? super ApiResult<ContextResult>> callback);

    Object getRecommendedDeposit(StatefulView<? super ApiResult<CommonRecommendedDeposit>> callback);

    Object getConfigItem(StatefulView<? super ApiResult<ConfigItem>> callback);
}
