/*
 * Emits SummaryType.AMOUNT on the view model's clearChannel.
 */
package unnamed

suspend fun RobotOptionsAmountClickCoroutine(robotOptionsViewModel: RobotOptionsViewModel) {
    robotOptionsViewModel.clearChannel.emit(SummaryType.AMOUNT)
}
