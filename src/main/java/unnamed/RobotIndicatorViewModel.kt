package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class RobotIndicatorViewModel(
    currentIndicatorProvider: CurrentIndicatorProvider,
    val robotIndicatorProvider: RobotIndicatorProvider,
    val callbacks: RobotIndicatorCallbacks
): StateInViewModel() {

    var job: Job? = null

    /**
     * Cold wrapper: each collector starts its own upstream collection, and every state passes
     * through with isRobotIndicator forced true.
     */
    private class IndicatorMapFlow(
        private val upstream: Flow<IndicatorState>
    ) : Flow<IndicatorState> {
        override suspend fun collect(collector: FlowCollector<IndicatorState>) {
            upstream.collect { state ->
                collector.emit(state.copy(isRobotIndicator = true, hasArrow = true))
            }
        }
    }

    /** The indicator the robot trades by, as the part's card shows it (with the arrow to the picker). */
    val indicatorFlow: Flow<IndicatorState> = IndicatorMapFlow(
        upstream = currentIndicatorProvider.currentIndicatorFlow
    )

    /**
     * Starts false; only this class can change it, others get read-only state.
     */
    private val _effectsEnabledFlow = MutableStateFlow(false)
    val effectsEnabledFlow = _effectsEnabledFlow.asStateFlow()
    private val robotFlow = robotIndicatorProvider.robotModeFlow

    /** True while the indicators load: the part shows its shimmer instead of the card. */
    val mutableFlag = MutableStateFlow(true)

    override fun initialize() {
        launchInScope { changeIndicatorAfterLoaded() }
    }
}
