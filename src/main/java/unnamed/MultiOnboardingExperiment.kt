/*
 * Sets up a testing-features fetch for the multi-onboarding experiment by supplying the request
 * step, a type and whether the experiment is on.
 */
package unnamed

import android.content.Context
import com.common.bot.core.backend.api.modelsOurSideRequest.TestingFeaturesParamsRequest

class MultiOnboardingExperiment(
    context: Context,
    experimentsProviderApi: ExperimentsProvider,
    subIdProvider: SubIdProvider,
    private val multiOnboardingLocalExperiment: ConstantTrueCheck,
) : FetchTestingFeaturesTask(context, subIdProvider, experimentsProviderApi) {
    /**
     * A new object is built on each call, so isOn reflects the local check at that moment. The
     * step only sends the API request when it is invoked.
     */
    override fun getParams(): StepRequestData {
        return StepRequestData(
            step = { request: TestingFeaturesParamsRequest -> api().getTestingFeatures(request) },
            type = 2,
            null,
            isOn = multiOnboardingLocalExperiment.isEnabled(),
        )
    }
}
