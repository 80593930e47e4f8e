/*
 * Refreshes the rating. It logs an analytics event, sets submittingState to true, and waits up to
 * TIMEOUT for a non-null account ID. It then requests the rating with that ID. If no ID arrives,
 * or the response is an ErrorResponse2, refreshEvents gets a Unit, but only while the bot is not
 * activated. Both normal exits set submittingState back to false.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class RatingRefreshJob(
    private val viewModel: RatingViewModel,
) {
    suspend fun run() {
        viewModel.reporter.logEvent(AnalyticsEvent.RATING_REFRESH, null)
        viewModel.submittingState.value = true
        // rating is null when no non-null account arrives before the timeout.
        val rating = withContext(Dispatchers.Default) {
            withTimeoutOrNull(
                WebSocketRequestExecutor.TIMEOUT,
            ) {
                viewModel.appDataRepository.account
                    .filterNotNull().first()
                    .id
            }
        }
        val botState = viewModel.appDataRepository.botState.value
        // The bot state is read once, and a null state counts as not activated.
        val botActivated = botState != null && isBotActivated(botState)
        if (rating == null) {
            if (!botActivated) {
                viewModel.refreshEvents.emit(Unit)
            }
            // Reset before the early return so the submitting state ends on this path too.
            viewModel.submittingState.value = false
            return
        }
        val response = withContext(Dispatchers.Default) {
            BackendRepository.api().getBackendApi().getRating(
                RatingInput(rating),
            )
        }
        // Failed requests are reported only while the bot is not activated
        if (response is ErrorResponse2 && !botActivated) {
            viewModel.refreshEvents.emit(Unit)
        }
        viewModel.submittingState.value = false
    }
}
