/*
 * Turns each event from the fragment's dialogEvents flow into one call on its
 * robotDialogPresenter, passing the event's fields straight through. Most event types go to the
 * dialogs side, while ShowRobotSheetEvent and MaximumProfitReachedSheetEvent go to the sheets
 * side. Events are handled one at a time, in the order they are emitted. Collection runs in the
 * caller's coroutine, so invoke suspends until the flow completes or that coroutine is cancelled.
 */
package unnamed

class RobotCommonEventCollector(private val fragment: RobotCommonFragment) {
    /**
     * The presenter is read again for each event, so a presenter swapped on the fragment takes
     * effect from the next event.
     */
    suspend operator fun invoke() = fragment.dialogEvents.collect { event ->
        val robotDialogPresenter = fragment.robotDialogPresenter
        // The when has no else branch, so an event of a type not listed here matches nothing and
        // is dropped without effect.
        when (event) {
            is ShowErrorStartingRobotAlertEvent -> robotDialogPresenter.dialogs.showErrorStartingRobotAlert(
                event.reason, event.reasonResId, event.passiveBtnCallback
            )
            is InsufficientFundsEvent -> robotDialogPresenter.dialogs.showInsufficientFunds(
                event.newBalance,
                event.activeBtnCallback
            )
            is ShowChoiceDialogEvent -> robotDialogPresenter.dialogs.showChoiceDialog(
                event.firstCallback,
                event.secondCallback
            )
            is ShowRobotSheetEvent -> robotDialogPresenter.sheets.showRobotSheet(
                event.title,
                event.message,
                event.iconResId,
                event.buttonText,
                event.buttonCallback
            )
            is ShowWebSocketLostErrorAlertEvent -> robotDialogPresenter.dialogs.showWebSocketLostErrorAlert()
            is MaximumProfitReachedSheetEvent -> robotDialogPresenter.sheets.showMaximumProfitReachedSheet(
                event.earned,
                event.profitLimit,
                event.passiveBtnCallback
            )
            is ShowOptionDialogEvent -> robotDialogPresenter.dialogs.showOptionDialog(
                event.title,
                event.resId,
                event.callback
            )
            is ShowConfirmationEvent -> robotDialogPresenter.dialogs.showConfirmation(event.callback)
            is HideLoadingEvent -> robotDialogPresenter.dialogs.hideLoading()
            is ShowLimitOpenTradesEvent -> robotDialogPresenter.dialogs.showLimitOpenTrades(event.passiveBtnCallback)
            is HideAllEvent -> robotDialogPresenter.dialogs.hideAll()
            is ShowLoadingEvent -> robotDialogPresenter.dialogs.showLoading(event.callback)
            is ShowPromptEvent -> robotDialogPresenter.dialogs.showPrompt(
                event.text,
                event.okCallback,
                event.cancelCallback
            )
            is ShowMaxProfitSettingLockedEvent -> robotDialogPresenter.dialogs.showMaxProfitSettingLocked(
                event.okCallback,
                event.cancelCallback
            )
            is ShowInputDialogEvent -> robotDialogPresenter.dialogs.showInputDialog(
                event.title,
                event.hint,
                event.okCallback,
                event.cancelCallback
            )
        }
    }
}
