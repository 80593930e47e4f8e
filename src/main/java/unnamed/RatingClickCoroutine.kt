package unnamed

suspend fun RatingClickCoroutine(viewModel: AccountInfoViewModel) {
    // Each click emits one Unit event for collectors of ratingClickEvents.
    viewModel.appData.ratingClickEvents.emit(Unit)
}
