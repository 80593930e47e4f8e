/*
 * Runs a single testing-features request through the inherited subscription processing and skips
 * it once a stored completion flag is set. execute checks the flag, and finish stores it.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first

class AaTestExperiment(
    context: Context,
    subIdProvider: SubIdProvider,
    experimentsProviderApi: ExperimentsProvider,
    private val aaTestLocalExperiment: AaTestLocalExperiment,
    private val prefs: RobotPreferencesManager
) : SubscriptionCodeProcessor(context, subIdProvider, experimentsProviderApi) {

    override suspend fun execute() {
        // Returns before any request once completion has been stored, so the request is not
        // repeated after finish has run.
        if (prefs.isAaTestCompleted.first()) {
            return
        }
        processSubscriptions()
    }

    override fun getSubscriptions(): List<StepRequestData> {
        // The flag is read each time the list is built, so the step's isOn follows the local
        // experiment's current value.
        val isEnabled = aaTestLocalExperiment.isAaTestEnabled()
        return listOf(
            StepRequestData(
                type = 1,
                groupForNextStep = null,
                isOn = isEnabled,
                step = {
                    val api = getApi()
                    val request = createTestingFeaturesRequest(subIdProvider, context)
                    api.getTestingFeatures(request)
                }
            )
        )
    }

    override suspend fun finish() {
        prefs.putValue(prefs.keys.aaTestCompleted(), true)
    }
}
