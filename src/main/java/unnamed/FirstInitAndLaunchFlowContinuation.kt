/*
 * Reports loading start, emits step 33 and the first loading text, then checks internet.
 */
package unnamed

import com.alvatra.bot.R

internal suspend fun LaunchAppFirstStep.firstInitAndLaunchFlow() {
    reporter.report(AnalyticsEvent.START_LOADING, null)
    stepFlow.emit(33)
    loadingStepFlow.emit(R.string.loading_first_step)
    checkInternet()
}
