/*
 * Calls awaitResult on the view model's callback and discards whatever it returns.
 */
package unnamed

class RobotDepositClickCoroutine(private val viewModel: RobotAccountSelectionViewModel) {

    suspend fun run() {
        viewModel.callback.awaitResult()
    }
}
