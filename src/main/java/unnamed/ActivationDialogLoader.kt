/*
 * Emits the provider's current options to events, falling back to activationPages when null.
 */
package unnamed

object ActivationDialogLoader {
    suspend fun show(viewModel: RobotSignalsViewModel) {
        val activationDetailsOptions = viewModel.detailsOptionsProvider.state.value ?: activationPages
        viewModel.events.emit(activationDetailsOptions)
    }
}
