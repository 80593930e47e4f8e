/*
 * Emits one Unit to the view model's restoreFlow, suspending until that emit returns.
 */
package unnamed

class RestoreStateJob(private val viewModel: RegistrationAndLoginViewModel) {

    suspend fun run() {
        viewModel.restoreFlow.emit(Unit)
    }
}
