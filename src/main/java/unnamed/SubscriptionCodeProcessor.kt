package unnamed

import android.content.Context

abstract class SubscriptionCodeProcessor(val context: Context, val subIdProvider: SubIdProvider, val experimentsProviderApi: ExperimentsProvider) : ExperimentBase(), ExperimentExecutor {

    abstract fun getSubscriptions(): List<StepRequestData>

    open suspend fun finish() {}

    override suspend fun execute() {
        processSubscriptions()
    }

    protected suspend fun processSubscriptions() {
        // One request is built up front and reused for every experiment.
        val request = buildTestingFeaturesRequest(subIdProvider, context)
        var wasError = false

        // once a group differs from the expected one or a request fails, the remaining experiments are only marked as skipped
        getSubscriptions().forEach { experiment ->
            if (!experiment.isOn) return@forEach

            // After a mismatch or failed request, each remaining enabled experiment is marked
            // Skipped without sending its request.
            if (wasError) {
                experimentsProviderApi.setExperimentResult(experiment.type, ExperimentResult.Skipped)
                return@forEach
            }

            val response = experiment.step(request)

            when (response) {
                is ApiSuccess -> {
                    ExperimentNames.getExperimentName(experiment.type)
                    // A missing or empty group list leaves the whole function here, not just this
                    // lambda, so later experiments get no result at all.
                    val group = response.value.getGroup()?.firstOrNull() ?: return
                    val nextGroup = experiment.groupForNextStep
                    // A group that differs from the expected next-step group, or any group when
                    // none is expected, is still recorded, but it ends the chain.
                    if (nextGroup == null || group != nextGroup) {
                        experimentsProviderApi.setExperimentResult(experiment.type, ExperimentResult.Group(group))
                        finish()
                        wasError = true
                    } else {
                        experimentsProviderApi.setExperimentResult(experiment.type, ExperimentResult.Group(group))
                        finish()
                    }
                }

                is ErrorState -> {
                    ExperimentNames.getExperimentName(experiment.type)
                    wasError = true
                    response.commonError.text
                }
            }
        }
    }

}
