/*
 * Mirrors each Boolean from the provider's stateFlow into mutableFlag, suspending while
 * collecting.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun RobotIndicatorViewModel.changeIndicatorAfterLoaded() {
    robotIndicatorProvider.stateFlow.collect(object : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            mutableFlag.value = value
            // A false value calls callbacks.hide(), then cancels and clears job.
            if (!value) {
                callbacks.hide()
                job?.cancel()
                job = null
            }
        }
    })
}
