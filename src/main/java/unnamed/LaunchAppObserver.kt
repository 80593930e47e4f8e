/*
 * Forwards each launch event from the flow to the matching method on the fragment's steps view.
 * Collection runs only while the lifecycle is at least the given state, and starts again each time
 * it returns there. The twelve events listed cover three steps, each with four forms: plain,
 * connection-again delay, error and error delay.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LaunchAppObserver(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    collectorFlow: Flow<LaunchAppEvent>,
    launchAppFragment: LaunchAppFragment
) = lifecycleOwner.repeatOnLifecycle(lifecycleState) {
    // Events are handled one at a time in emission order, each turning into exactly one call on
    // stepsView; events emitted while collection is stopped are not seen here.
    collectorFlow.collect { event ->
        when (event) {
            LaunchAppEvent.FirstStep -> launchAppFragment.stepsView.onFirstStep()
            LaunchAppEvent.FirstStepConnectionAgainDelay -> launchAppFragment.stepsView.onFirstStepConnectionAgainDelay()
            LaunchAppEvent.FirstStepError -> launchAppFragment.stepsView.onFirstStepError()
            LaunchAppEvent.FirstStepErrorDelay -> launchAppFragment.stepsView.onFirstStepErrorDelay()
            LaunchAppEvent.SecondStep -> launchAppFragment.stepsView.onSecondStep()
            LaunchAppEvent.SecondStepConnectionAgainDelay -> launchAppFragment.stepsView.onSecondStepConnectionAgainDelay()
            LaunchAppEvent.SecondStepError -> launchAppFragment.stepsView.onSecondStepError()
            LaunchAppEvent.SecondStepErrorDelay -> launchAppFragment.stepsView.onSecondStepErrorDelay()
            LaunchAppEvent.ThirdStep -> launchAppFragment.stepsView.onThirdStep()
            LaunchAppEvent.ThirdStepConnectionAgainDelay -> launchAppFragment.stepsView.onThirdStepConnectionAgainDelay()
            LaunchAppEvent.ThirdStepError -> launchAppFragment.stepsView.onThirdStepError()
            LaunchAppEvent.ThirdStepErrorDelay -> launchAppFragment.stepsView.onThirdStepErrorDelay()
        }
    }
}
