/*
 * Sends the code currently typed into the view model's authCodeText.
 */
package unnamed

suspend fun sendCodeDuoAuthCode(viewModel: DuoAuthViewModel) {
    viewModel.duoAuthFlows.sendCode(viewModel.authCodeText.value)
}
