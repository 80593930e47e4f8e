package unnamed

class AccountIdClickHandler(private val viewModel: AccountInfoViewModel) {

    suspend fun handleIdClick() {
        // Emits null when accountState currently holds no value.
        viewModel.events.emit(viewModel.appData.accountState.value?.id)
    }
}
