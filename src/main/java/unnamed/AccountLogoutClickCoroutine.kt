/*
 * Tapping logout emits a reference to logout on the view model's events.
 */
package unnamed

suspend fun AccountLogoutViewModel.onLogoutClick() {
        events.emit(::logout)
}
