package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.alvatra.bot.R
import kotlinx.coroutines.flow.Flow

// How the robot's account selection (RobotAccountSelectionViewModel, AccountSelectionFragment)
// builds and reads its account rows.

/** An account row: its title, and by default an unselected demo row without an amount. */
fun AccountModel(
    titleResId: Int,
    isSelected: Boolean = false,
    isRealGroup: Boolean = false,
    iconResId: Int = R.drawable.ic_robot_account_demo,
    currencyAmount: CurrencyNumber = CurrencyNumber(),
    title: String? = null
): AccountModel = AccountModel(title, titleResId, currencyAmount, isSelected, isRealGroup, iconResId)

/** The row with the given fields changed. */
fun AccountModel.copy(
    titleResId: Int = this.titleResId,
    currencyAmount: CurrencyNumber = this.currencyAmount,
    isSelected: Boolean = this.isSelected,
    isRealGroup: Boolean = this.isRealGroup,
    iconResId: Int = this.iconResId
): AccountModel = AccountModel(title, titleResId, currencyAmount, isSelected, isRealGroup, iconResId)

val CurrencyNumber.amount: Double get() = value
val CurrencyNumber.code: String get() = currencyCode

/** The amount in another currency: the account's balance in its own currency. */
fun CurrencyNumber.concatenate(currencyCode: String, amount: Double): CurrencyNumber = copy(currencyCode = currencyCode, value = amount)

/** The flow as LiveData, which restarts its collection whenever it is observed again. */
fun <T> Flow<T>.toRestartableTask(): LiveData<T> = asLiveData()

/** The real account's currency code. */
val AccountState.realCurrency: String get() = currencyCode

/** The demo account's currency code: the platform counts demo money as DEMO. */
val AccountState.demoCurrency: String get() = "DEMO"

/** The account settings the account selection follows. */
val AppDataRepository.accountSettings get() = settingsState
