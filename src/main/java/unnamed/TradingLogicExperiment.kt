/*
 * Registers a single subscription step with its base processor. The step fetches testing features
 * from the API and is gated by whether the local experiment is enabled.
 */
package unnamed

import android.content.Context
import com.common.bot.core.backend.api.modelsOurSideRequest.TestingFeaturesParamsRequest

class TradingLogicExperiment(context: Context, experimentsProviderApi: ExperimentsProvider,
                             subIdProvider: SubIdProvider, tradingLogicLocalExperiment: EnabledFeature
) : SubscriptionCodeProcessor(context, subIdProvider, experimentsProviderApi) {

    val experiment = tradingLogicLocalExperiment

    override fun getSubscriptions(): List<StepRequestData> =
        listOf(
            StepRequestData(
                { request: TestingFeaturesParamsRequest ->
                    getApi().getTestingFeatures(request)
                },
                3,
                null,
                this@TradingLogicExperiment.experiment.isEnabled
            )
        )
}
