/*
 * Gives the fetch task one StepRequestData that asks the API for testing features; it is built at
 * construction, and every getParams call returns that same instance.
 */
package unnamed

import android.content.Context
import com.common.bot.core.backend.api.modelsOurSideRequest.TestingFeaturesParamsRequest

class LossLimitV2Experiment(
    context: Context,
    experimentsProviderApi: ExperimentsProvider,
    subIdProvider: SubIdProvider,
    lossLimitV2LocalExperiment: LossLimitV2LocalExperiment
) : FetchTestingFeaturesTask(context, subIdProvider, experimentsProviderApi) {

    /**
     * The lambda forwards the argument it is given to getTestingFeatures, and the local
     * experiment's params are read once, when this object is created.
     */
    private val lossLimitResult: StepRequestData =
        StepRequestData(
            {
                api().getTestingFeatures(it)
            },
            4,
            null,
            lossLimitV2LocalExperiment.params
        )

    override fun getParams(): StepRequestData = lossLimitResult
}
