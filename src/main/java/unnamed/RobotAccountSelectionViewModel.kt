/*
 * Keeps display state for a real row, a demo row and a row for the account in use, and exposes
 * each as a lifecycle-observable value. initialize starts three collectors. The stored account
 * state sets which rows are selected and rebuilds the in-use row. Account info writes currency and
 * balance into the two rows, and account settings refresh the in-use row's amount. Each row lives
 * in a MutableStateFlow changed through copy, so a collector overwrites only the fields it sets.
 * Until initialize runs, the rows show only their defaults.
 */
package unnamed

import android.text.TextUtils
import com.common.feature.analytics.api.Reporter
import com.alvatra.bot.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import androidx.lifecycle.LiveData as RestartableTask

class RobotAccountSelectionViewModel(
    private val appData: AppDataRepository,
    private val prefs: RobotPreferencesManager,
    val callback: RobotCallback,
    reporter: Reporter,
    private val realAccountActivationProvider: RobotRealAccountActivation,
    accountSelectionEnabledProvider: AccountSelectionEnabled
) : StateInViewModel() {


    private val _realAccountState = MutableStateFlow(
        AccountModel(
            titleResId = R.string.main_robot_real_account_text,
            isRealGroup = true,
            iconResId = R.drawable.ic_robot_account_real
        )
    )
    val realAccountState: RestartableTask<AccountModel> =
        _realAccountState.toRestartableTask() as RestartableTask<AccountModel>


    /**
     * Starts selected, matching a demo account state, until the first stored account state sets
     * isSelected on both rows.
     */
    private val _demoAccountState = MutableStateFlow(
        AccountModel(
            titleResId = R.string.main_robot_demo_account_text,
            isSelected = true,
            iconResId = R.drawable.ic_robot_account_demo
        )
    )
    val demoAccountState =
        _demoAccountState.toRestartableTask() as RestartableTask<AccountModel>


    /**
     * The in-use row. On each account state it takes the title, group flag and icon of the active
     * account, and updateAccountText fills its amount.
     */
    private val _altDemoAccountState = MutableStateFlow(
        AccountModel(
            titleResId = R.string.main_robot_demo_account_text,
            isSelected = true
        )
    )
    val altDemoAccountState =
        _altDemoAccountState.toRestartableTask() as RestartableTask<AccountModel>


    val balance = appData.isLoading.toRestartableTask()

    // Whether the settings let the user pick among several accounts.
    val accountSelectionFlow: Flow<Boolean> = appData.accountSettings.filterNotNull().map {
        it == true
    }

    val accountSelectionEnabled = accountSelectionEnabledProvider.isEnabled


    override fun initialize() {
        launchInViewModel {
            // Each emission is one state. For example, DEMO marks the demo row selected and the
            // real row not, and any other value does the reverse.
            prefs.getAccountState().collect { accountState ->
                val isDemo = accountState == ScreenState.DEMO
                _realAccountState.update {
                    it.copy(
                        isSelected = !isDemo,
                    )
                }
                _demoAccountState.update {
                    it.copy(
                        isSelected = isDemo
                    )
                }
                _altDemoAccountState.update {
                    it.copy(
                        titleResId = if (isDemo) R.string.main_robot_demo_account_text else R.string.main_robot_real_account_text,
                        isRealGroup = !isDemo,
                        iconResId = if (isDemo) R.drawable.ic_robot_account_demo else R.drawable.ic_robot_account_real
                    )
                }
                // All three collectors end with this refresh, so the in-use amount follows changes
                // in account state, account info and settings.
                updateAccountText()

                // The real-account activation is set only while appData.isLoading is false.
                // Otherwise the selection changes only on screen.
                if (!appData.isLoading.value) {
                    setAccountState(accountState)
                }
            }
        }
        launchInViewModel {
            appData.accountState.filterNotNull().collect {
                // The real row takes the new currency and balance only when realCurrency holds a
                // character other than a digit. The demo row below is updated on every emission.
                if (!TextUtils.isDigitsOnly(it.realCurrency)) {
                    _realAccountState.update { state ->
                        state.copy(currencyAmount = state.currencyAmount.concatenate(it.realCurrency, it.realBalance))
                    }
                }
                _demoAccountState.update { state ->
                    state.copy(currencyAmount = state.currencyAmount.concatenate(it.demoCurrency, it.demoBalance))
                }
                updateAccountText()
            }
        }

        launchInViewModel {
            appData.accountSettings.filterNotNull().collect {
                updateAccountText()
            }
        }
    }


    private fun setAccountState(accountState: ScreenState) {
        realAccountActivationProvider.setRealAccountActive(accountState)
    }


    /**
     * Suspends until account info is non-null, then reads the current account state once. A call
     * made before any account info arrives waits rather than returning.
     */
    private suspend fun updateAccountText() {
        val accountInfo = appData.accountState.filterNotNull().first()
        val accountState = prefs.getAccountState().first()

        // DEMO picks the demo balance, and every other state picks the real balance.
        val amount = if (accountState == ScreenState.DEMO) {
            accountInfo.demoBalance
        } else {
            accountInfo.realBalance
        }
        // The symbol comes from the same getCurrencyCode(false) call in both modes, while the
        // other two rows use the currency fields of the account info.
        val currencySymbol = appData.getCurrencyCode(false)

        _altDemoAccountState.update {
            it.copy(
                currencyAmount = it.currencyAmount.concatenate(
                    currencySymbol,
                    amount
                )
            )
        }
    }

    // The names the account selection part (AccountSelectionFragment) reads the rows by.

    /** The account in use, as the part's header shows it. */
    val selectedAccount: RestartableTask<AccountModel> get() = altDemoAccountState
    val demoAccount: RestartableTask<AccountModel> get() = demoAccountState
    val realAccount: RestartableTask<AccountModel> get() = realAccountState

    /** Both rows, the demo account first. */
    val accountsFlow: Flow<List<AccountModel>> = kotlinx.coroutines.flow.combine(_demoAccountState, _realAccountState) { demo, real -> listOf(demo, real) }
    /**
     * The state flows always hold a value, so combine emits at once and then a new list whenever
     * either row changes.
     */
    val accounts: RestartableTask<List<AccountModel>> = accountsFlow.toRestartableTask()

    /** Whether the user may switch accounts now. */
    val uiState: Flow<Boolean> get() = accountSelectionEnabled

    /** The user picked the account of mode. */
    fun onAccountSelected(mode: TradingMode) = launchInViewModel { prefs.setTradingMode(mode) }

    /** The deposit button opens the deposit. */
    fun onDepositClick() = launchInViewModel { RobotDepositClickCoroutine(this@RobotAccountSelectionViewModel).run() }

    /** The switcher of several accounts opens the robot settings' account list. */
    fun onMultipleAccountSelectionClicked() = launchInViewModel { callback.onMultipleAccountSelectionClicked() }
}
