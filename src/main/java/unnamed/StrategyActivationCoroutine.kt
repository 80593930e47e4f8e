/*
 * Handles the strategy state first, then notifies the callbacks of activation.
 */
package unnamed

suspend fun StrategyActivationCoroutine(viewModel: ActivationPresenter) {
    viewModel.handleStrategyState()
    viewModel.callbacks.notifyActivated()
}
