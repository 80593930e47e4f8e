/*
 * Sends an empty code string through the view model's duoAuthFlows.
 */
package unnamed

suspend fun sendEmptyDouAuthCode(viewModel: DuoAuthViewModel) {
    val authFlows = viewModel.duoAuthFlows
    authFlows.sendEmptyCode("")
}
