package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

// What the trading code reads from the app state under its own names.

/** The account the app trades on. */
val AppDataRepository.traderInfo: StateFlow<TradingMode> get() = tradingMode

/** Parses a whole number, 0 when the text is not one. */
fun String.parseIntOrZero(): Int = toIntOrNull() ?: 0

/** The platform's assets, as the latest asset list gives them (empty before the first list). */
val AppDataRepository.assetSources: Flow<List<CommonAsset>> get() = assetsFlow.map { it?.assets.orEmpty() }

/** The account the app trades on; the asset list is rebuilt when it changes. */
val AppDataRepository.tradingState: StateFlow<TradingMode> get() = tradingMode

/** The currency code of the account (the label amounts are shown with). */
fun AppDataRepository.getLabel(isVip: Boolean): String = getCurrencyCode(isVip)

/** Known once the platform account has loaded. */
val AppDataRepository.initialized: Flow<AccountState> get() = accountState.filterNotNull()

/**
 * The bet selections' events of the app: NetworkReopenedSelection each time the connection to the
 * platform comes back.
 */
val AppDataRepository.selectionEvents: Flow<Any>
    get() = reconnectSignal.filter { it }.map { TimeSelectionsProvider.NetworkReopenedSelection }

/** The signed-in session, null while nobody is signed in. */
val AppDataRepository.activeSession: StateFlow<AccountTypeName?> get() = session

/** The account the robot trades on. */
val AppDataRepository.selectedRobot: StateFlow<TradingMode> get() = tradingMode

/** The values once they are known (nulls are skipped). */
fun <T : Any> Flow<T?>.filterResult(): Flow<T> = filterNotNull()

/** The platform account, once loaded. */
val AppDataRepository.accountFlow: StateFlow<AccountState?> get() = accountState

/** The currency code of the account. */
val AccountState.currency: String get() = currencyCode

/** The config, which holds the amounts each strategy needs per currency. */
val AppDataRepository.strategyInfoFlow: StateFlow<CommonConfig?> get() = dataStore.flow

/**
 * What the user's plan allows. No purchase or activation in the app changes the plan, so every
 * user is on the FREE tier.
 */
class UserSettings(val type: SubscriptionTier)

val AppDataRepository.userSettings: UserSettings get() = UserSettings(SubscriptionTier.FREE)
