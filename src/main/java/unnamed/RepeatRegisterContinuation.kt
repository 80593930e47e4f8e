/*
 * Retries registration: it runs the view model's registration steps and passes their result,
 * together with the stored value, to handleResult.
 */
package unnamed

import com.common.bot.core.backend.api.modelsResponse.CommonError

class RepeatRegisterContinuation(
    private val viewModel: RegistrationAndLoginViewModel,
    private val value: String
) {
    suspend fun repeatRegister() {
        val api = BackendRepository.api()
        // Errors are ignored here; the registration steps run regardless
        api.checkResult { _: CommonError -> }
        val result = viewModel.registerUseCase.runRegistrationSteps()
        viewModel.handleResult(result, value)
    }
}
