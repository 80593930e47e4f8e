package unnamed

suspend fun setScreenPassedCoroutine(viewModel: SelectHaveAccountViewModel) {
    // Marks the select-account screen as passed in the preferences.
    viewModel.repository.preferences.setSelectAccountScreenPassed()
}

/**
 * The same as a coroutine body, as the click handlers launch it.
 */
class SetScreenPassedCoroutine(private val viewModel: SelectHaveAccountViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        setScreenPassedCoroutine(viewModel)
    }
}
