/*
 * Persists the chosen payout time, then reports the selection through selectionEvents.
 */
package unnamed

suspend fun timeSelectionTimeClicked(viewModel: TimeSelectionViewModel, selectedTime: PayoutInfo) {
    viewModel.prefs.saveSelectedTime(selectedTime.time)
    viewModel.selectionEvents.onTimeSelected()
}
