/*
 * Sends one SupportItemData built from the FAQ request to the view model's message channel. It
 * attaches an activation action only for the account-activation question while the account is
 * inactive.
 */
package unnamed

import com.alvatra.bot.R

class SupportFaqClickCollector(
    private val request: FaqItemRequest,
    private val viewModel: SupportViewModel,
) {
    suspend fun run() {
        viewModel.messageChannel.emit(
            SupportItemData(
                request.titleResId,
                request.titleSpannable,
                request.descriptionRes,
                request.descriptionResStrings,
                request.imageResId,
                if (viewModel.isAccountActive ||
                    request.titleResId != R.string.how_to_activate_my_acc_title
                )
                    null
                else
                    FaqActivationAction(viewModel)
            )
        )
    }

    /**
     * When invoked, logs the activation-shown analytics event for the FAQ page and then opens the
     * activation screen through the view model's callbacks.
     */
    class FaqActivationAction(
        private val viewModel: SupportViewModel
    ) : () -> Unit {
        override fun invoke() {
            Analytics.log(
                page = "FAQ",
                reporter = viewModel.reporter,
                action = AnalyticsEvent.ACTIVATION_ACCOUNT_SHOW
            )
            viewModel.supportCallbacks.showActivation()
        }
    }
}
