package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Moves the pager to each emitted page and logs the slide view.
suspend fun collectAutoswitchingPages(
    lifecycleOwner: LifecycleOwner,
    lifecycle: Lifecycle.State,
    flow: Flow<Int>,
    fragment: AutoswitchingOnboardingFragment,
) {
    lifecycleOwner.repeatOnLifecycle(state = lifecycle) {
        // Pages are zero-based and slide positions one-based, so page 0 is logged as slide 1.
        flow.collect { page ->
            fragment.binding.pager.setCurrentItem(page)
            (fragment.viewModel!! as AutoswitchingOnboardingViewModel).logSlideView(slidePosition = page + 1)
        }
    }
}
