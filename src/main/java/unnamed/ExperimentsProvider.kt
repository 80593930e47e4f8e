package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Stores and provides current experiments results
 **/
class ExperimentsProvider {

    /**
     * Stores experiments results in key-value form,
     * where the key is experiment name.
     *
     * Experiments missing here are treated by the getter as
     * not-loaded ([ExperimentResult.NotLoaded]).
     */
    val experimentsResults = ConcurrentHashMap<String, ExperimentResult>()

    /**
     * Replay of one lets a late collector of experimentsFlow get a snapshot at once, after any
     * result has been set.
     */
    val eventsFlow = MutableSharedFlow<Unit>(replay = 1)

    /** Upstream and constant results, emitted again on every [eventsFlow] event */
    val experimentsFlow: Flow<Map<String, ExperimentResult>> = eventsFlow.map {
        experimentsResults.filter { (_, value) ->
            value is ExperimentResult.UpstreamValue || value == ExperimentResult.Constant
        }
    }

    fun getExperimentResult(experimentType: Int): ExperimentResult {
        return experimentsResults.getOrDefault(
            experimentType.experimentName,
            ExperimentResult.NotLoaded
        )
    }

    fun setExperimentResult(experimentType: Int, experimentResult: ExperimentResult) {
        val experimentName = experimentType.experimentName
        experimentsResults[experimentName] = experimentResult
        // Launching the emit keeps this setter non-suspending. The event carries no data, because
        // experimentsFlow rereads the map when it maps the event.
        GlobalScope.launch {
            eventsFlow.emit(Unit)
        }
    }

}
