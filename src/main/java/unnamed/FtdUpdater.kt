/*
 * Reports a user's first deposit once the account shows a positive balance. execute combines the
 * account state with the server user and passes states on only while both exist and the user has
 * no deposit. A positive balance triggers the backend activation, and only a successful one is
 * followed by the analytics events, user property and tag.
 */
package unnamed

import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.combineTransform

class FtdUpdater(
    private val appData: AppData,
    private val reporter: Reporter,
) : Updater {

    private var lastBalance: Double? = null

    override suspend fun execute() {
        // Cleared on each run, so wasZeroBalance reflects the first balance seen in this run.
        lastBalance = null
        combineTransform(appData.accountState, appData.serverUserState) { state, serverUser ->
            if (state != null && serverUser != null && !serverUser.hasDeposit) {
                emit(state)
            }
        }.collect {
            // Only the first state's balance is kept: if it was 0.0 and a later one is 50, the
            // event reports wasZeroBalance true.
            if (lastBalance == null) {
                lastBalance = it.balance
            }
            if (it.balance > 0) {
                reportFtdIfActive()
            }
        }
    }

    private suspend fun reportFtdIfActive() {
        val activationResult = notifyOurServer()
        if (!activationResult)
            return
        reporter.sendEventById(1)
        val price = "${appData.accountState.value?.balance}"
        val depositType = "${appData.accountState.value?.depositType}"
        reporter.logEvent2(
            AnalyticsEvent.FTD,
            FtdPayload(price, depositType, wasZeroBalance = lastBalance == 0.0)
        )
        reporter.updateUserProperty(ReportEvent.FTD, true, true)
        reporter.oneSignalSendTag(AnalyticsEvent2.ACTIVATION)
    }

    private suspend fun notifyOurServer(): Boolean {
        val call = BackendRepository.api().backendApi()
            .userActivation(
                CommonAccountActivationRequest(appData.accountState.value!!.userId)
            )
        return when (call) {
            is ApiSuccess<*> -> {
                appData.serverEvents.emit(Unit)
                // Setting hasDeposit makes the combine above drop later states, so the report is
                // not repeated; a null server user stays null.
                appData.serverUserState.value = appData.serverUserState.value?.copy(hasDeposit = true)
                true
            }
            is ErrorState -> {
                val commonError = call.commonError
                reporter.logEvent2(
                    AnalyticsEvent.ACTIVATION_ERROR,
                    ErrorEventPayload("${commonError.code}", commonError.text)
                )
                false
            }
        }
    }

    override fun stop() {

    }


}
