package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun AutoswitchOnboardingFlowCollector(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<Int>,
    fragment: AutoswitchingOnboardingFragment
) = lifecycleOwner.repeatOnLifecycle(minState) {
    // Each emitted value is used as the page index; nothing is emitted while below minState.
    flow.collect {
        (fragment.requireBinding() as FragmentAutoswitchingOnboardingBinding).viewPager.currentItem = it
    }
}
