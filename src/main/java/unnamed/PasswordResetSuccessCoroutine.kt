/*
 * Emits one Unit on the view model's errorChannel and returns once that emit finishes.
 */
package unnamed

internal suspend fun ForgetPasswordViewModel.emitPasswordResetSuccess() {
    errorChannel.emit(Unit)
}
