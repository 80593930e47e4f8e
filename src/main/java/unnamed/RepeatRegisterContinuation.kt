package unnamed

import com.common.bot.core.backend.api.modelsResponse.CommonError

class RepeatRegisterContinuation(
    private val viewModel: RegistrationAndLoginViewModel,
    private val value: String
) {
    suspend fun repeatRegister() {
        val api = BackendRepository.api()
        // Errors are ignored here; the registration steps run regardless
        api.onError { _: CommonError -> }
        val result = viewModel.registerFlow.runRegistrationSteps()
        // The result is handled, with value, only after every registration step has returned.
        viewModel.handleRegisterResult(result, value)
    }
}
