package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.websocket.WebSockets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Currency

/**
 * The app's state while it runs: the config, the session token, the platform profile and account,
 * what our server knows about the user, the connection and the events the features exchange.
 * Settings that outlive the process are in robotPreferences.
 */
open class AppDataRepository(
    val robotPreferences: RobotPreferencesManager,
    serviceHolder: ServiceHolder2
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // Config

    /**
     * The config from our server, cached for the whole run.
     */
    @Suppress("UNCHECKED_CAST")
    val dataStore = ConfigState(serviceHolder.flow as MutableStateFlow<CommonConfig?>)
    val dataStoreFlow: StateFlow<CommonConfig?> get() = dataStore.flow
    val appDataState: StateFlow<CommonConfig?> get() = dataStore.flow
    val common: StateFlow<CommonConfig?> get() = dataStore.flow
    val appData: StateFlow<CommonConfig?> get() = dataStore.flow
    val dataFlow: StateFlow<CommonConfig?> get() = dataStore.flow
    val earnLimits: Flow<CommonConfig> get() = dataStore

    // Session

    /**
     * The session token, as the platform's account name; null while signed out.
     */
    @JvmField
    val sessionTokenState = MutableStateFlow<AccountTypeName?>(null)
    @JvmField
    val store: MutableStateFlow<AccountTypeName?> = sessionTokenState
    val session: StateFlow<AccountTypeName?> get() = sessionTokenState

    fun getEmailCodeState(): MutableStateFlow<AccountTypeName?> = sessionTokenState

    val isAuthorized = MutableStateFlow(false)

    // Platform profile and account

    val profile = MutableStateFlow<ConfigItem?>(null)
    val configState: MutableStateFlow<ConfigItem?> get() = profile
    val configItem: MutableStateFlow<ConfigItem?> get() = profile
    val configItemFlow: StateFlow<ConfigItem?> get() = profile
    val accountInfo: MutableStateFlow<ConfigItem?> get() = profile
    val accountInfoFlow: StateFlow<ConfigItem?> get() = profile
    val profileState: MutableStateFlow<ConfigItem?> get() = profile
    val subscriptionState: StateFlow<ConfigItem?> get() = profile
    val config: Flow<ConfigItem> get() = profile.filterNotNull()

    /**
     * The signed-in account, made from the profile and the token whenever either changes.
     */
    @JvmField
    val accountState = MutableStateFlow<AccountState?>(null)
    val accountStateFlow: MutableStateFlow<AccountState?> get() = accountState
    val userState: MutableStateFlow<AccountState?> get() = accountState

    val account: StateFlow<AccountState?> get() = accountState
    val currentAccount: StateFlow<AccountState?> get() = accountState

    /**
     * The signed-in account's platform user id, as text, each time an account is set.
     */
    val userIds: Flow<String> get() = accountState.filterNotNull().map { it.userId.toString() }

    /**
     * Both balances of the account, kept up to date with it.
     */
    val balanceState = MutableStateFlow<Balance?>(null)
    val balance: StateFlow<Balance?> get() = balanceState
    val balanceFlow: StateFlow<Balance?> get() = balanceState

    /**
     * Asks the data loaders (they answer balanceEvents) for the balances again; unless forced,
     * not while data is loading anyway.
     */
    suspend fun refreshBalance(force: Boolean) {
        if (force || !isLoading.value) balanceEvents.emit(Unit)
    }

    val avatarUrl = MutableStateFlow<String?>(null)

    /**
     * The platform server's clock in milliseconds, when known.
     */
    val serverTime = MutableStateFlow<Long?>(null)

    /**
     * Other per-user state, only reset here.
     */
    val settingsState = MutableStateFlow<Any?>(null)
    val robotsState = MutableStateFlow<Any?>(null)
    /** The bets finished since the sign-in, as the platform reported them (the trading history). */
    val tradesState = MutableStateFlow<List<FinishedTrade>?>(null)

    // What our server knows about the user

    /**
     * The user's record on our server; null until fetched.
     */
    val serverUserState = MutableStateFlow<AccountInfo?>(null)
    val isLoaded: StateFlow<AccountInfo?> get() = serverUserState
    val accountProperty: StateFlow<AccountInfo?> get() = serverUserState

    /**
     * True when our server knows the user, false when it doesn't, null until asked.
     */
    val syncState = MutableStateFlow<Boolean?>(null)

    @JvmField
    val defaultCurrencyFlow: StateFlow<AccountState2> = combine(syncState, serverUserState) { known, info ->
        when {
            known == null -> AccountState2.None
            !known || info == null -> AccountState2.Empty
            else -> AccountState2.Known(info)
        }
    }.stateIn(scope, SharingStarted.Eagerly, AccountState2.None)

    // Trading mode

    val screenState = MutableStateFlow(TradingMode.DEMO)
    val tradingModeState: StateFlow<TradingMode> get() = screenState
    val tradingMode: StateFlow<TradingMode> get() = screenState
    val accountType: StateFlow<TradingMode> get() = screenState
    val demoFlag: StateFlow<Boolean> = screenState.map { it == TradingMode.DEMO }
        .stateIn(scope, SharingStarted.Eagerly, true)
    val demoModeFlow: Flow<Boolean> get() = demoFlag

    fun getScreenState(): StateFlow<TradingMode> = screenState

    val accountTypeState = MutableStateFlow<AccountTypeName?>(null)

    // Currency and deposits

    val currencies = MutableStateFlow<CommonCurrencies?>(null)
    val commonCurrencies: StateFlow<CommonCurrencies?> get() = currencies
    val commonCurrenciesFlow: StateFlow<CommonCurrencies?> get() = currencies

    /**
     * The account's currency code; empty while no account is known. It and the sign are set with
     * the account (just before it), so whoever reads them when the account changes finds its own.
     */
    private val accountCurrencyCode = MutableStateFlow("")
    private val accountCurrencySign = MutableStateFlow("")
    val currencyCodeFlow: StateFlow<String> get() = accountCurrencyCode
    val currencySignFlow: StateFlow<String> get() = accountCurrencySign

    /**
     * The config's entry for a currency code; throws when the config has none.
     */
    fun findCurrency(code: String): CommonCurrency =
        dataStore.value?.currencies.orEmpty().first { it.code.equals(code, ignoreCase = true) }

    val currencyFlow: Flow<CommonCurrency?> = combine(dataStore.flow, currencyCodeFlow) { config, code ->
        config?.currencies?.firstOrNull { it.code.equals(code, ignoreCase = true) }
    }

    val profitLimitOptional = MutableStateFlow(false)

    fun getCurrencyCode(isVip: Boolean): String = currencyCodeFlow.value
    fun currencyCode(isVip: Boolean): String = getCurrencyCode(isVip)
    fun getDefaultCurrencyCode(): String = currencyCodeFlow.value
    fun getCurrencySign(): String = currencySign(currencyCodeFlow.value)

    val minimumDeposit = MutableStateFlow<CommonMinimumDeposit?>(null)
    val minimumDeposits: MutableStateFlow<CommonMinimumDeposit?> get() = minimumDeposit
    val minimumDepositFlow: StateFlow<CommonMinimumDeposit?> get() = minimumDeposit

    val recommendedDeposit = MutableStateFlow<CommonRecommendedDeposit?>(null)
    val recommendedDepositFlow: StateFlow<CommonRecommendedDeposit?> get() = recommendedDeposit

    val countriesLocalized = MutableStateFlow<CountriesLocalized?>(null)
    val countriesFlow: StateFlow<CountriesLocalized?> get() = countriesLocalized

    // Rating

    @JvmField
    val rating = MutableStateFlow<Rating?>(null)
    @JvmField
    val ratingState: StateFlow<Rating?> = rating
    val ratingFlow: StateFlow<Rating?> get() = rating

    // Loading and connection

    @JvmField
    val isLoading = MutableStateFlow(false)
    val loadingState: MutableStateFlow<Boolean> get() = isLoading

    @JvmField
    val connectionState = MutableStateFlow(ConnectionState4.CLOSE)

    fun getConnectionState(): MutableStateFlow<ConnectionState4> = connectionState
    fun getOpenState(): StateFlow<ConnectionState4> = connectionState

    val isSocketActive = MutableStateFlow(false)

    /**
     * Ktor client (OkHttp engine, websockets) that probes the platform's websocket servers.
     */
    val client: HttpClient by lazy { HttpClient(OkHttp) { install(WebSockets) } }

    /**
     * The platform's assets, kept current by AssetsUpdater; null until the first list arrives.
     */
    val assetsFlow = MutableStateFlow<AllAssetsResult?>(null)

    /**
     * The crypto (group 1) assets AssetsUpdater sets apart while crypto trading is off.
     */
    val binaryAssetsFlow = MutableStateFlow<List<CommonAsset>>(emptyList())

    // Events

    val reconnectSignal = MutableSharedFlow<Boolean>()
    val refreshSignal = MutableSharedFlow<Boolean>()

    fun getRefreshDataForcedBus(): MutableSharedFlow<Boolean> = refreshSignal

    val serverEvents = MutableSharedFlow<Unit>()
    val balanceEvents = MutableSharedFlow<Unit>()
    val currencyEvents = MutableSharedFlow<Any>()
    val depositSignal = MutableSharedFlow<Unit>()
    val withdrawEvents = MutableSharedFlow<Unit>()

    /**
     * Whether a withdrawal is allowed, once an answer says so; no request of the app asks it, so
     * it stays null and a withdraw opens the withdrawal (WithdrawClickCoroutine).
     */
    val withdrawResult = MutableStateFlow<Boolean?>(null)
    val commonActionClicks = MutableSharedFlow<Unit>()
    val ratingClickEvents = MutableSharedFlow<Unit>()
    val baseRegistrationCallback = MutableSharedFlow<Unit>()
    val activationUseCase = MutableSharedFlow<Unit>()

    val logoutEvents = MutableSharedFlow<Unit>()
    val accountResetEvents: SharedFlow<Unit> get() = logoutEvents

    init {
        // The stored session comes back at start, and the trading mode follows the stored one.
        scope.launch { loadDataStore() }
        scope.launch { LoadDataStoreJob(this@AppDataRepository)() }
        // The account follows the profile and the token; the platform names the account's currency
        // by its id, which the config's currencies give the code of.
        // A profile that ProfileUpdater converted holds that code in currencyId.
        scope.launch {
            combine(profile, sessionTokenState, dataStore.flow, robotPreferences.language, syncState) { profile, token, config, lang, known ->
            if (profile == null || token == null) null
            else AccountState(
                id = profile.id,
                token = token.token,
                email = profile.email,
                nickname = profile.nickname,
                currencyCode = config?.currencies?.firstOrNull { it.id.toString() == profile.currencyCode }?.code ?: profile.currencyCode.ifEmpty { profile.currencyId },
                realBalance = profile.realBalance,
                demoBalance = profile.demoBalance,
                accountTypeName = profile.accountType,
                lang = lang,
                countryCode = profile.countryCode,
                restricted = known == false,
                regTime = profile.timestamp
            )
            }.collect {
                accountCurrencyCode.value = it?.currencyCode.orEmpty()
                accountCurrencySign.value = currencySign(accountCurrencyCode.value)
                accountState.value = it
            }
        }
        // Our server's record tells whether the user is verified (EnabledFlagCollector).
        scope.launch { serverUserState.collect(EnabledFlagCollector(this@AppDataRepository)) }
        scope.launch {
            accountState.collect { account ->
                balanceState.value = account?.let { Balance(real = it.realBalance, demo = it.demoBalance) }
            }
        }
    }

    /**
     * Forgets what was loaded for the signed-in user.
     */
    suspend fun clearStorage() {
        profile.value = null
        avatarUrl.value = null
        rating.value = null
        minimumDeposit.value = null
        recommendedDeposit.value = null
        accountTypeState.value = null
    }

    /**
     * Restores the stored session token and trading mode.
     */
    suspend fun loadDataStore() {
        sessionTokenState.value = robotPreferences.accountNameFlow.first()
        screenState.value = robotPreferences.tradingModeFlow().first()
        // A stored session signs the user in again (the bottom navigation shows for a signed-in user).
        if (sessionTokenState.value != null) isAuthorized.value = true
    }

    /**
     * The config's symbol for the currency, else the system's, else the code itself.
     */
    private fun currencySign(code: String): String =
        dataStore.value?.currencies?.firstOrNull { it.code.equals(code, ignoreCase = true) }?.symbol
            ?: try {
                Currency.getInstance(code.uppercase()).symbol
            } catch (e: IllegalArgumentException) {
                code
            }
}

/**
 * The balances of the real and the demo account.
 */
data class Balance(val real: Double, val demo: Double)

// The app state under the other name the callers give it.
typealias AppData = AppDataRepository
