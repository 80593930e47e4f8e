/*
 * Supplies the step parameters for a testing-features fetch. The fetch call goes to
 * backendApi().chartStrategy with the given request, and the last argument is whether the local
 * policy is enabled.
 */
package unnamed

import android.content.Context
import com.common.bot.core.backend.api.modelsOurSideRequest.TestingFeaturesParamsRequest

class IndicatorsVsSignalsExperiment(
    context: Context,
    subIdProvider: SubIdProvider,
    experimentsProviderApi: ExperimentsProvider,
    val indicatorsVsSignalsLocalExperiment: AlwaysEnabledPolicy,
) : FetchTestingFeaturesTask(context, subIdProvider, experimentsProviderApi) {

    /**
     * The policy's isEnabled is read on each call, so a change to it shows in the next parameters
     * built.
     */
    override fun getParams(): StepRequestData {
        return StepRequestData(
            { request: TestingFeaturesParamsRequest -> backendApi().chartStrategy(request) },
            5,
            null,
            indicatorsVsSignalsLocalExperiment.isEnabled()
        )
    }
}
