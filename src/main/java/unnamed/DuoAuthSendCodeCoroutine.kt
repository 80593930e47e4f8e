package unnamed

suspend fun sendCodeDuoAuthCode(viewModel: DuoAuthViewModel) {
    // Sends whatever code codeState holds at the moment of the call.
    viewModel.getCodeUseCase.requests.sendCode(viewModel.codeState.value)
}
