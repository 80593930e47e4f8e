/*
 * Starts every A/B test and dependent experiment of the step concurrently on the default
 * dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ExperimentsCacheStep(
    private val step: LaunchAppThirdStep
) {
    /**
     * Returns only once all launched experiments finish, and one failure cancels the rest.
     */
    suspend operator fun invoke() = withContext(Dispatchers.Default) {
        for (test in step.abTestExperiments) {
            launch { test() }
        }

        for (experiment in step.dependentExperiments) {
            launch { experiment() }
        }
    }
}
