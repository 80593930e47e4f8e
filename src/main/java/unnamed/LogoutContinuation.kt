/*
 * Suspending extension that hands logout to the view model's account callbacks.
 */
package unnamed

private suspend fun AccountLogoutViewModel.logout() {
    accountCallbacks.logout()
}
