package unnamed

suspend fun setScreenPassedCoroutine(viewModel: SelectHaveAccountViewModel) {
    // Marks the select-account screen as passed in the preferences.
    viewModel.repository.preferences.setSelectAccountScreenPassed()
}
