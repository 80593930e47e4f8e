/*
 * Shows a balance on the trading options view while the lifecycle is at least in the given state.
 * Each BalanceState emission loads its icon and then sets the title, either to the formatted
 * amount or to a string resource when the balance is hidden, and finally selects the title view.
 * Collection restarts whenever the lifecycle re-enters the state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow

internal class RobotInvestmentFlowLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<BalanceState>,
    private val fragment: TradingBotFragment,
) {
    /**
     * Suspends until the lifecycle is destroyed; collection is cancelled whenever the lifecycle
     * drops below lifecycleState.
     */
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            flow.collect { balanceState ->
                with(fragment.tradingOptions) {
                    viewHolderViews().apply {
                        icon.loadWithNormalPriority(balanceState.icon)

                        if (balanceState.visible) {
                            // Formats a whole amount with the default locale's currency format and
                            // no fraction digits. The DEMO code keeps the locale format but swaps
                            // in a fixed currency symbol. Any other code sets the currency by its
                            // ISO code, and an unknown code makes Currency.getInstance throw
                            // IllegalArgumentException. In that case the amount is formatted with
                            // the grouping pattern plus the upper-cased code, so 1234567 with
                            // "xyz" gives "1,234,567 XYZ" in a comma-grouping locale.
                            fun regularCurrency(amount: Int, currencyCode: String): String {
                                val currencyFormat = try {
                                    if (currencyCode == "DEMO") {
                                        val numberFormat = NumberFormat.getCurrencyInstance()
                                        val decimalFormatSymbols =
                                            DecimalFormatSymbols.getInstance()
                                        decimalFormatSymbols.currencySymbol = "\u0110"
                                        (numberFormat as DecimalFormat).decimalFormatSymbols =
                                            decimalFormatSymbols
                                        numberFormat
                                    } else
                                        NumberFormat.getCurrencyInstance()
                                            .apply {
                                                currency = Currency
                                                    .getInstance(currencyCode)
                                            }
                                } catch (e: IllegalArgumentException) {
                                    return DecimalFormat("###,###,##0").format(amount) +
                                            " $currencyCode".uppercase(Locale.ROOT)
                                }
                                // Drops decimals, so the displayed value is always a whole number.
                                currencyFormat.maximumFractionDigits = 0
                                return currencyFormat.format(amount)
                            }

                            // Left-to-right embedding mark keeps the amount readable in RTL layouts
                            title.text = "\u202a" + regularCurrency(
                                abs(balanceState.amount.value).toInt(), balanceState.amount.currency
                            ).arabicToLatinDigits()
                        } else
                            title.text = fragment.getString(balanceState.textRes)
                        // Runs after either branch, so the title is selected on every emission.
                        fragment.selectView(title)
                    }
                }
            }
        }
    }
}
