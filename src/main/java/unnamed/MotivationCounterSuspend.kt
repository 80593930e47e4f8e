package unnamed

/**
 * Unit carries no data; subscribers react only to the emission itself.
 */
suspend fun MotivationV4ViewModel.emitFinish() = counterFinished.emit(Unit)
