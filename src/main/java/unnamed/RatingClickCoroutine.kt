/*
 * Emits one rating-click event through the view model's app data.
 */
package unnamed

import unnamed.AccountMainInfoOldViewModel as AccountInfoViewModel

suspend fun RatingClickCoroutine(viewModel: AccountInfoViewModel) {
    viewModel.appData.ratingClickEvents.emit(Unit)
}
