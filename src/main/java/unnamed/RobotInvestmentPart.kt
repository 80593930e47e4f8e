package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alvatra.bot.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * The robot screen's current investment part (RobotCommonFragment shows it while the robot trades):
 * the account and the asset traded, the account's balance, the session's profit, the bet's timer,
 * and the stop button, which asks for a confirmation unless the one-click stop is on.
 */
class RobotInvestmentPart(
    private val viewModelFactory: ViewModelFactory,
    private val dialogFactory: FragmentDialogFactory,
) : LoadingFragment<RobotInvestmentViewModel, RobotCurrentInvestmentBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RobotCurrentInvestmentBinding =
        RobotCurrentInvestmentBindingInflater

    override fun viewModelLazy(): Lazy<RobotInvestmentViewModel> = viewModels { viewModelFactory }

    override fun onViewReady() {
        val views = binding
        val model = viewModel!!
        views.stopTheRobot.setOnClickListener { model.robotInvestmentStopClick() }
        model.accountType.launchAndCollectIn(viewLifecycleOwner) { mode ->
            views.investmentAccountType.setText(
                if (mode == TradingMode.REAL) R.string.main_robot_real_account_text else R.string.main_robot_demo_account_text
            )
        }
        model.asset.launchAndCollectIn(viewLifecycleOwner) { asset ->
            views.investmentAssetName.text = asset.title
            views.investmentAssetPercents.text = asset.getPercentsText() ?: asset.getBinaryPercentsText().orEmpty()
            ImageLoader.loadUrl(views.investmentAssetIcon, asset.imageUrl)
        }
        model.balance.launchAndCollectIn(viewLifecycleOwner) { balance ->
            views.investmentBalance.text = money(balance.value, balance.currencyCode)
        }
        model.investmentAmount.launchAndCollectIn(viewLifecycleOwner) { amount ->
            views.tradingAssetText.text = money(amount.value, amount.currencyCode)
        }
        model.tradingLimits.launchAndCollectIn(viewLifecycleOwner) { profit ->
            val currency = model.investmentAmount.value.currencyCode
            views.tradeChangeText.text = profit.sign + money(profit.amount, currency)
            views.tradeChangeText.setTextColor(requireContext().getColor(profit.colorRes))
        }
        model.timer.launchAndCollectIn(viewLifecycleOwner) { seconds ->
            val format = DecimalFormat("00")
            views.timer.text = arabicToLatinDigits(format.format(seconds.coerceAtLeast(0) / 60) + ":" + format.format(seconds.coerceAtLeast(0) % 60))
        }
        model.loading.launchAndCollectIn(viewLifecycleOwner) { stopping ->
            views.stopTheRobot.isEnabled = !stopping
        }
        model.flowEvents.launchAndCollectIn(viewLifecycleOwner) { confirmation -> showStopDialog(confirmation) }
    }

    private fun showStopDialog(confirmation: RobotStopDialogCollector) {
        val dialog = dialogFactory.createFirstDialog()
        dialog.setIcon(R.drawable.ic_information)
        dialog.setIconWithTint(R.string.robot_stop_dialog_title, null)
        dialog.setColor(R.string.robot_stop_dialog_description, null)
        dialog.addButtonWithResource(R.string.cancel_text, confirmation.onCancelDialog)
        dialog.addButton(R.string.cancel_trading, confirmation.onConfirmDialog)
        dialog.setOnCloseCallback(confirmation.onDismissDialog)
        dialog.setContext(requireActivity())
        dialog.start()
    }

    /** The amount in whole units of the currency; the demo account's currency is shown as Đ. */
    private fun money(amount: Double, currencyCode: String): String {
        val format = try {
            NumberFormat.getCurrencyInstance().apply {
                if (currencyCode == "DEMO") {
                    (this as DecimalFormat).decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply { currencySymbol = "Đ" }
                } else {
                    currency = Currency.getInstance(currencyCode.uppercase(Locale.ROOT))
                }
                maximumFractionDigits = 0
            }
        } catch (e: IllegalArgumentException) {
            return "\u202A" + arabicToLatinDigits(DecimalFormat("###,###,##0").format(amount) + " " + currencyCode.uppercase(Locale.ROOT))
        }
        return "\u202A" + arabicToLatinDigits(format.format(amount))
    }
}
