/*
 * Runs one testing-features experiment as a suspend task: subclasses supply the params, whose step
 * call performs the request and whose type keys the stored result.
 */
package unnamed

import android.content.Context
import com.common.bot.core.backend.api.modelsOurSideRequest.TestingFeaturesParamsRequest

// Requests the testing features and stores the first character of the returned group as the experiment result.
abstract class FetchTestingFeaturesTask(
    val context: Context,
    val subIdProvider: SubIdProvider,
    val experimentsProviderApi: UserSessionProvider
) : ExperimentBase(), SuspendTask {

    abstract fun getParams(): ExperimentParams

    final override suspend fun execute() {
        val request: TestingFeaturesParamsRequest = buildTestingFeaturesRequest(subIdProvider, context)
        // Switched-off experiments return before any step call, so the stored result for this type
        // is not touched.
        if (!getParams().isOn) {
            return
        }

        val state = getParams().step(request)
        if (state is ApiSuccess) {
            getExperimentName(getParams().type)
            // A null group or an empty string ends the task without storing anything; for a group
            // "B2" only 'B' is saved.
            val group = state.value.getGroup() ?: return
            val char = group.firstOrNull() ?: return
            experimentsProviderApi.setExperimentResult(
                getParams().type,
                ExperimentResult.CharResult(char)
            )
        } else if (state is ErrorState) {
            state.commonError.text
        }
    }
}
