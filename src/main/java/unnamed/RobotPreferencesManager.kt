package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.IOException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes

/**
 * The app's settings, kept in the preferences DataStore: each value is a flow of the stored value
 * (or its default) and is changed by a suspending setter.
 */
open class RobotPreferencesManager(
    dataStore: DataStore<Preferences>,
    @JvmField val keys: Keys
) : PreferencesManager(dataStore) {

    /**
     * The same keys holder, under the names the callers use.
     */
    val preferences: Keys get() = keys
    val storage: Keys get() = keys
    val settings: Keys get() = keys
    val store: Keys get() = keys
    val appData: Keys get() = keys

    private val writeScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Generic access

    suspend fun <T : Any> save(key: Preferences.Key<T>, value: T) = setPref(key, value)
    suspend fun <T : Any> saveValue(key: Preferences.Key<T>, value: T) = setPref(key, value)
    suspend fun <T : Any> putValue(key: Preferences.Key<T>, value: T) = setPref(key, value)
    suspend fun <T : Any> setValue(key: Preferences.Key<T>, value: T) = setPref(key, value)
    suspend fun <T : Any> set(key: Preferences.Key<T>, value: T) = setPref(key, value)
    suspend fun <T : Any> put(key: Preferences.Key<T>, value: T) = setPref(key, value)
    suspend fun setString(key: Preferences.Key<String>, value: String) = setPref(key, value)
    suspend fun <T : Any> remove(key: Preferences.Key<T>) = clearPref(key)

    /**
     * Adds value to the string set under key, starting from default when nothing is stored.
     */
    suspend fun addToSet(key: Preferences.Key<Set<String>>, default: Set<String>, value: String) {
        AddStoryToShownContinuation(this, key, default, value).addStoryToShown()
    }

    /**
     * The whole stored snapshot, re-emitted on every change.
     */
    val tradingSettings: Flow<Preferences> = dataStore.data.catching()

    // Start and account

    val isFirstLaunch: Flow<Boolean> = getPref(keys.firstLaunch, true)
    val isFirstLaunchFlow: Flow<Boolean> = isFirstLaunch
    val firstStartHandled: Flow<Boolean> = getPref(keys.firstStartHandled, false)
    val deviceIdFlow: Flow<String?> = getPrefOrNull(keys.deviceId)

    val tokenFlow: Flow<String?> = getPrefOrNull(keys.token)

    /**
     * The stored session token as the account name the backend answers with.
     */
    val accountNameFlow: Flow<AccountTypeName?> = DataStoreMapper(tokenFlow)
    val isLoggedInFlow: Flow<Boolean?> = tokenFlow.map { !it.isNullOrEmpty() }

    suspend fun saveToken(token: String) = setPref(keys.token, token)

    val userNameFlow: Flow<String> = getPref(keys.userName, "")
    val titleValueFlow: Flow<String> = userNameFlow
    val userIdFlow: Flow<Long?> = getPrefOrNull(keys.userId)
    @JvmField
    val keyFlow: Flow<String> = userIdFlow.map { it?.toString().orEmpty() }

    suspend fun getId(): Long? = userIdFlow.first()

    /**
     * Forgets the signed-in user; device settings stay.
     */
    suspend fun logout() {
        dataStore.edit {
            it.remove(keys.token)
            it.remove(keys.userName)
            it.remove(keys.userId)
        }
    }

    val registeredIds: Flow<Set<String>> = getPref(keys.registeredIds, emptySet())
    val isRegisteredFlow: Flow<Boolean?> = registeredIds.map { it.isNotEmpty() }

    suspend fun markRegistered(accountId: String) =
        DemoTradingSetUpdater(this, keys.registeredIds, emptySet(), accountId).update()

    /**
     * Ids of the accounts that have traded on the demo account.
     */
    @JvmField
    val demoUserIds: Flow<Set<String>> = getPref(keys.demoUserIds, emptySet())
    val loadedSet: Flow<Set<String>> = demoUserIds

    suspend fun addSeenAccount(accountId: String) =
        DemoTradingSetUpdater(this, keys.demoUserIds, emptySet(), accountId).update()

    val language: Flow<String?> = getPrefOrNull(keys.language)
    val languageCode: Flow<String?> = language

    val eventsRegistry: Flow<String?> = getPrefOrNull(keys.eventsRegistry)
    val currentVersion: Flow<String?> = getPrefOrNull(keys.currentVersion)

    suspend fun saveCurrentVersion(id: Long?, currentVersion: String) {
        if (id != null) setPref(keys.userId, id)
        setPref(keys.currentVersion, currentVersion)
    }

    val isAaTestCompleted: Flow<Boolean> = getPref(keys.aaTestCompleted, false)
    val isNotificationPermissionRequested: Flow<Boolean> = getPref(keys.notificationPermissionRequested, false)

    suspend fun setSelectAccountScreenPassed() = setPref(keys.selectAccountScreenPassed, true)

    // Onboarding and screens

    @JvmField
    val seenImages: Flow<Set<String>> = getPref(keys.shownStories, emptySet())

    suspend fun markQuizCompleted() = setPref(keys.quizCompleted, true)
    suspend fun markPassed() = setPref(keys.tutorialPassed, true)
    val useInitChart: Flow<Boolean> = getPref(keys.useInitChart, false)
    val showHints: Flow<Boolean> = getPref(keys.showHints, true)
    val agreementAccepted: Flow<Boolean> = getPref(keys.agreementAccepted, false)
    val agreementAcceptedFlow: Flow<Boolean> = agreementAccepted

    /**
     * Whether the platform may be shown; set once the config allows it.
     */
    val preferenceFlow: Flow<Boolean> = getPref(keys.showPlatform, false)

    suspend fun syncRobotPreferences() = setPref(keys.showPlatform, true)

    /**
     * The withdraw and the verification open in the app where the platform shows in the app
     * (preferenceFlow), as the platform screen does; otherwise they go to the platform's app.
     */
    val blockedFlow: Flow<Boolean> = preferenceFlow
    val isVerifiedFlow: Flow<Boolean> = preferenceFlow
    @JvmField
    val verificationFlow: Flow<Boolean> = getPref(keys.accountVerified, false)

    // Coupon

    val couponKey: Flow<String?> = getPrefOrNull(keys.couponId)
    val storedIdFlow: Flow<String?> = couponKey
    val couponCode: Flow<String?> = getPrefOrNull(keys.couponCode)
    val couponPercent: Flow<String?> = getPrefOrNull(keys.couponPercent)
    val couponTime: Flow<Long> = getPref(keys.couponTime, -1L)

    suspend fun saveExpiry(expirationTime: Long) = setPref(keys.couponTime, expirationTime)
    suspend fun waitFor(expirationTime: Long) = setPref(keys.couponTime, expirationTime)
    suspend fun setCouponApplied(applied: Boolean) = setPref(keys.couponApplied, applied)

    // Trading mode: 1 is demo, 0 is real

    fun tradingModeFlow(): Flow<TradingMode> = RiskModeFlow(getPrefOrNull(keys.tradingMode))
    fun getTradingModeFlow(): Flow<TradingMode> = tradingModeFlow()
    fun accountType(): Flow<TradingMode> = tradingModeFlow()
    fun screenStateFlow(): Flow<TradingMode> = tradingModeFlow()
    fun getAccountState(): Flow<TradingMode> = tradingModeFlow()
    fun observeChanges(): Flow<TradingMode> = tradingModeFlow()
    fun observeScreenState(): Flow<TradingMode> = tradingModeFlow()
    fun isDemoMode(): Flow<Boolean> = tradingModeFlow().map { it == TradingMode.DEMO }
    val isRealAccountFlow: Flow<Boolean> = tradingModeFlow().map { it == TradingMode.REAL }

    suspend fun setTradingMode(mode: TradingMode) =
        setPref(keys.tradingMode, if (mode == TradingMode.REAL) 0 else 1)

    suspend fun setAccountType(mode: TradingMode) = setTradingMode(mode)

    // Strategy, stored by its priority

    fun strategyTypeFlow(): Flow<StrategyType> = OrderTypeFlow(getPrefOrNull(keys.strategy))
    fun strategyModeFlow(): Flow<StrategyType> = strategyTypeFlow()
    fun observeStrategy(): Flow<StrategyType> = strategyTypeFlow()
    fun strategySelection(): Flow<StrategyType> = strategyTypeFlow()

    suspend fun saveStrategy(strategy: StrategyType) = setPref(keys.strategy, strategy.priority)
    suspend fun setStrategy(strategy: StrategyType) = saveStrategy(strategy)
    suspend fun setStrategyType(strategy: StrategyType) = saveStrategy(strategy)

    /**
     * Reading waits for the stored value; writing is done in the background.
     */
    var strategyType: StrategyType
        get() = runBlocking { strategyTypeFlow().first() }
        set(value) {
            writeScope.launch { saveStrategy(value) }
        }

    // Bet duration, stored in milliseconds

    val betDuration: Flow<Duration> = getPref(keys.betDuration, 1.minutes.inWholeMilliseconds).map { it.milliseconds }
    val betDurationFlow: Flow<Duration> = betDuration
    val durationFlow: Flow<Duration> = betDuration
    val timeFlow: Flow<Duration> = betDuration

    fun getLastServerTime(): Flow<Duration> = betDuration

    suspend fun setSelectedTokenPeriod(duration: Duration) = setPref(keys.betDuration, duration.inWholeMilliseconds)
    suspend fun saveSelectedTime(duration: Duration) = setSelectedTokenPeriod(duration)

    // Asset and indicator

    val assetTitleFlow: Flow<String?> = getPrefOrNull(keys.selectedAsset)
    val symbolFlow: Flow<String?> = getPrefOrNull(keys.selectedSymbol)
    val selectionFlow: Flow<Boolean> = getPref(keys.selectionPersisted, false)

    suspend fun saveAssetTitle(key: Preferences.Key<String>, title: String) = setPref(key, title)

    /** The user [uid]'s chosen asset: the preferences keep one selected asset, the signed-in user's. */
    suspend fun saveSelectedAsset(uid: Long?, selectedAssetId: String) = saveAssetTitle(keys.selectedAssetKey(), selectedAssetId)

    suspend fun setSelectedAsset(asset: TradingAsset) {
        dataStore.edit {
            it[keys.selectedAsset] = asset.title
            it[keys.selectedSymbol] = asset.symbol
        }
    }

    suspend fun setSelectionPersisted(persisted: Boolean) = setPref(keys.selectionPersisted, persisted)

    /**
     * Manual asset selection; off means the robot picks the best pair itself.
     */
    val manualSelection: Flow<Boolean> = getPref(keys.manualSelection, false)
    val manualSelectFlow: Flow<Boolean> = manualSelection
    val autoSelectionFlow: Flow<Boolean> = manualSelection
    val isAutoSelectionEnabled: Flow<Boolean> = manualSelection
    @JvmField
    val enabledFlow: Flow<Boolean> = manualSelection

    suspend fun setManualSelect(key: Preferences.Key<Boolean>, manual: Boolean) = setPref(key, manual)

    val selectedIndicatorIdFlow: Flow<String> = getPref(keys.indicator, DEFAULT_INDICATOR)

    suspend fun saveIndicator(indicatorId: String) = setPref(keys.indicator, indicatorId)
    suspend fun updatePriceType(indicatorId: String) = saveIndicator(indicatorId)

    val isSummaryEnabled: Flow<Boolean> = getPref(keys.summaryEnabled, false)
    val signalsEnabled: Flow<Boolean> = getPref(keys.signalsEnabled, false)

    suspend fun setSignalsEnabled(enabled: Boolean) = setPref(keys.signalsEnabled, enabled)
    suspend fun setTradingEnabled(enabled: Boolean) = setSignalsEnabled(enabled)

    /**
     * Start without asking for confirmation.
     */
    val isTradingLocked: Flow<Boolean> = getPref(keys.skipOrderConfirm, false)

    suspend fun setChecked(checked: Boolean) = setPref(keys.skipOrderConfirm, checked)

    val oneClickStopEnabled: Flow<Boolean> = getPref(keys.oneClickStop, false)

    suspend fun setOneClickStop(enabled: Boolean) = setPref(keys.oneClickStop, enabled)

    /** The robot's stop asks for no confirmation from now on (enabled), or asks again. */
    suspend fun oneClickStopRobotCall(enabled: Boolean) = setOneClickStop(enabled)

    /**
     * One-click deals: deals open without the confirmation dialog (the same setting as
     * [isTradingLocked]).
     */
    val oneClickDealsFlow: Flow<Boolean> = isTradingLocked

    suspend fun setOneClickDeals(enabled: Boolean) = setPref(keys.skipOrderConfirm, enabled)

    // Amounts and limits, one value per account

    val demoAmount: Flow<Long?> = getPrefOrNull(keys.demoAmount)
    val realAmount: Flow<Long?> = getPrefOrNull(keys.realAmount)
    val demoStartAmountFlow: Flow<Long?> = demoAmount
    val realStartAmountFlow: Flow<Long?> = realAmount

    suspend fun saveAmountFor(key: Preferences.Key<Long>, amount: Long) = setPref(key, amount)
    suspend fun saveLimit(key: Preferences.Key<Long>, limit: Long) = setPref(key, limit)

    val lossLimitEnabled: Flow<Boolean> = getPref(keys.lossLimitEnabled, false)
    val riskFlagsFlow: Flow<Boolean> = lossLimitEnabled
    val lossLimitFlow: Flow<Boolean> = lossLimitEnabled

    val profitLimitEnabled: Flow<Boolean> = getPref(keys.profitLimitEnabled, false)
    val activatedFlow: Flow<Boolean> = profitLimitEnabled
    val riskFlagFlow: Flow<Boolean> = profitLimitEnabled

    suspend fun setLossLimitV2Enabled(enabled: Boolean) = setPref(keys.profitLimitEnabled, enabled)
    suspend fun setLossLimitEnabled(enabled: Boolean) = setPref(keys.lossLimitEnabled, enabled)

    val demoLossLimit: Flow<Long?> = getPrefOrNull(keys.demoLossLimit)
    val realLossLimit: Flow<Long?> = getPrefOrNull(keys.realLossLimit)
    val lossLimitDemo: Flow<Long?> = demoLossLimit
    val lossLimitReal: Flow<Long?> = realLossLimit
    val lossDurationFlow: Flow<Long?> = demoLossLimit
    val lossDurationModeFlow: Flow<Long?> = realLossLimit

    val maxProfitDemo: Flow<Long?> = getPrefOrNull(keys.demoMaxProfit)
    val maxProfitReal: Flow<Long?> = getPrefOrNull(keys.realMaxProfit)
    val profitLimitDemo: Flow<Long?> = maxProfitDemo
    val profitLimitReal: Flow<Long?> = maxProfitReal
    val demoMaxProfitFlow: Flow<Long?> = maxProfitDemo
    val realMaxProfitFlow: Flow<Long?> = maxProfitReal
    val secondaryDurationFlow: Flow<Long?> = maxProfitDemo
    val secondaryDurationModeFlow: Flow<Long?> = maxProfitReal

    companion object {
        const val DEFAULT_INDICATOR = "close_price"
    }
}

/**
 * A read that fails on the file gives empty preferences instead of ending the flow.
 */
fun Flow<androidx.datastore.preferences.core.Preferences>.catching(): Flow<androidx.datastore.preferences.core.Preferences> =
    catch { e ->
        if (e is IOException) emit(emptyPreferences()) else throw e
    }

/**
 * The first value of a preference flow.
 */
suspend fun <T> Flow<T>.firstPreferenceValue(): T = first()
