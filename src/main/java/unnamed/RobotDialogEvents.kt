package unnamed

import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.CoroutineScope

// The dialogs RobotTrading asks for while it trades.

/**
 * The robot earned its maximum profit on the real account: profit is the session's profit with
 * its sign, earned the configured maximum; onClose runs when the dialog is closed.
 */
class ProfitEarnedEvent(
    val scope: CoroutineScope,
    val profit: String,
    val earned: String,
    val onClose: () -> Unit
) : UiEvent()

// The robot earned its maximum profit on the demo account (the earned profit and the limit).
typealias ProfitLimitEvent = MaximumProfitReachedSheetEvent

/**
 * The selected asset is not supported by the selected indicator: onChangeIndicator opens the
 * indicators, onUseClosePrice switches to the close price, which every asset supports.
 */
class PairNotSupportedEvent(
    val pairName: String,
    val indicatorName: String,
    val onChangeIndicator: () -> Unit,
    val onUseClosePrice: suspend () -> Unit
) : UiEvent()

/**
 * Shows the dialog (DialogsProvider.emit).
 */
fun DialogsProvider.show(event: DialogEvent) = emit(event)

/**
 * Reports the analytics event with the screen it happened on.
 */
fun reportScreenEvent(screen: String, reporter: Reporter, event: AnalyticsEvent) =
    reporter.logEvent2(event, ScreenEvent(screen))

/**
 * A message about the robot: the platform's text, or a string resource explaining it.
 */
class ShowMessageEvent(val message: String?, val messageResId: Int?) : UiEvent()

/**
 * The real balance does not cover the next bet: the active button runs activeBtnCallback.
 */
class ShowDialogWithCallbackEvent(val activeBtnCallback: () -> Unit) : UiEvent()

/**
 * The robot shut down because nothing could be traded: the button runs activeBtnCallback.
 */
class ShowRobotShutdownEvent(val activeBtnCallback: () -> Unit) : UiEvent()

/**
 * The platform did not answer in time or the connection was lost.
 */
class TimeoutDialogEvent : UiEvent()
