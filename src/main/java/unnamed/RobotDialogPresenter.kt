package unnamed

import android.text.SpannableString
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alvatra.bot.R
import com.common.feature.analytics.api.Reporter
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Shows the dialogs and sheets the robot asks for (DialogsProvider's events) over the robot screen
 * it is attached to: alert dialogs from the app's dialog factory, the profit sheets in the
 * screen's fragment manager. Each dialog is reported to analytics by its name.
 */
class RobotDialogPresenter(
    private val dialogFactory: FragmentDialogFactory,
    private val reporter: Reporter
) {
    private var screen: WeakReference<Fragment>? = null

    /** The robot screen the dialogs show over, until another one attaches. */
    fun attach(fragment: Fragment) {
        screen = WeakReference(fragment)
    }

    /** Shows the dialog of event; nothing is shown while no screen is attached. */
    fun show(event: DialogEvent) {
        val fragment = screen?.get() ?: return
        if (!fragment.isAdded) return
        when (event) {
            is ShowErrorStartingRobotAlertEvent -> alert("Error starting robot", R.string.error_starting_robot_title_text) {
                describe(event.reason, event.reasonResId, R.string.error_starting_robot_description_text)
                addButtonWithResource(R.string.darken_alert_dialog_ok, event.passiveBtnCallback)
            }
            is ShowMessageEvent -> alert("Robot was stopped", R.string.robot_was_stopped_title_text) {
                describe(event.message.orEmpty(), event.messageResId, null)
                addButtonWithResource(R.string.darken_alert_dialog_ok) {}
            }
            is InsufficientFundsEvent -> alert("Insufficient funds demo", R.string.insufficient_funds_title_text) {
                setColor(R.string.fill_up_to_10000_text, null).setItems(event.newBalance)
                addButton(R.string.refill_text, event.activeBtnCallback)
            }
            is ShowDialogWithCallbackEvent -> alert("Insufficient funds real", R.string.insufficient_funds_title_text) {
                setColor(R.string.insufficient_funds_description_text, null)
                addButtonWithResource(R.string.close_text) {}
                addButton(R.string.deposit_text, event.activeBtnCallback)
            }
            is ShowRobotShutdownEvent -> alert("Robot shutdown", R.string.robot_was_stopped_title_text) {
                setColor(R.string.robot_shutdown_description_text, null)
                addButton(R.string.darken_alert_dialog_ok, event.activeBtnCallback)
            }
            is TimeoutDialogEvent -> alert("Connection to WS lost", R.string.connection_error_title_text) {
                setColor(R.string.connection_error_description_text, null)
                addButton(R.string.try_again_text) {}
            }
            is ShowLimitOpenTradesEvent -> alert("Trading limit", R.string.error_open_options_limit) {
                addButtonWithResource(R.string.darken_alert_dialog_ok, event.passiveBtnCallback)
            }
            is ShowMaxProfitSettingLockedEvent -> alert("Max income blocked", R.string.dialog_profit_limit_tittle) {
                setColor(R.string.dialog_profit_limit_description, null)
                addButtonWithResource(R.string.cancel_text, event.closingAction)
                addButton(R.string.activate_text, event.activeBtnCallback)
                setOnCloseCallback(event.closingAction)
            }
            is PairNotSupportedEvent -> {
                val dialog = dialogFactory.createSecondDialog()
                dialog.setContext(fragment.requireActivity())
                dialog.setIcon(R.drawable.ic_information)
                dialog.setMessage(fragment.getString(R.string.pair_is_not_available_for_title, event.pairName, event.indicatorName))
                dialog.addButton(R.string.choose_pair_text, event.onChangeIndicator)
                dialog.addButtonWithResource(R.string.cancel_text) {
                    fragment.lifecycleScope.launch { event.onUseClosePrice() }
                }
                dialog.disableCancelable()
                dialog.start()
            }
            is ProfitEarnedEvent -> {
                reporter.logEvent2(AnalyticsEvent.SHOW_DIALOG, DialogParam("Max profit reached real"))
                ProfitLimitWithActivationBottomSheet(
                    ProfitLimitBottomSheetParams2(event.scope, event.earned, event.profit, event.onClose, event.onClose)
                ).show(fragment.childFragmentManager, ProfitLimitWithActivationBottomSheet::class.simpleName)
            }
            is MaximumProfitReachedSheetEvent -> {
                reporter.logEvent2(AnalyticsEvent.SHOW_DIALOG, DialogParam("Max profit reached demo"))
                ProfitLimitDialog(ProfitLimitBottomSheetParams(event.earned, event.profitLimit, event.passiveBtnCallback))
                    .show(fragment.childFragmentManager, ProfitLimitDialog::class.simpleName)
            }
        }
    }

    /** An alert dialog titled titleRes over the attached screen, reported as name. */
    private fun alert(name: String, titleRes: Int, build: DialogBuilder.() -> Unit) {
        val fragment = screen?.get() ?: return
        reporter.logEvent2(AnalyticsEvent.SHOW_DIALOG, DialogParam(name))
        val dialog = dialogFactory.createFirstDialog()
        dialog.setIcon(R.drawable.ic_information)
        dialog.setIconWithTint(titleRes, null)
        dialog.build()
        dialog.setContext(fragment.requireActivity())
        dialog.start()
    }

    /** The description: the resource's text when given, else text, else the fallback resource. */
    private fun DialogBuilder.describe(text: String, textRes: Int?, fallbackRes: Int?) {
        val context = screen?.get()?.context ?: return
        val description = textRes?.let { context.getString(it) } ?: text
        when {
            description.isNotEmpty() -> setTitle(SpannableString(description))
            fallbackRes != null -> setColor(fallbackRes, null)
        }
    }
}
