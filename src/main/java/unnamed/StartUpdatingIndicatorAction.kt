/*
 * Keeps the provider's enabled flag and current indicator in step with every emission of its full
 * list.
 */
package unnamed

internal class StartUpdatingIndicatorAction(private val owner: RobotIndicatorProvider) {
    suspend operator fun invoke() {
        owner.fullList.collect { list ->
            owner.enabledState.value = list.isEmpty()

            // When several entries are selected, the first one wins; when none is, the previous
            // current state is kept.
            list.find { it.selected }?.let { currentIndicatorState ->
                owner.currentIndicatorProvider.state.value = currentIndicatorState
            }
        }
    }
}
