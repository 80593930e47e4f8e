/*
 * Keeps the tutorial screen in step with a page flow: while the lifecycle is at least the given
 * state, each page moves the pager to its index and fades the back button in or out. The top-level
 * wrapper forwards to the extension with the fragment as receiver.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun TutorialFragment.collectTutorialPages(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    flow: Flow<TutorialPageData>
) {
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        flow.collect { page ->
            binding.tutorialPager.setCurrentItem(page.index)
            if (page.isArrowShown) {
                binding.tutorialBackButton.fadeShow(TutorialFragment.ANIMATION_DELAY_MS)
            } else {
                // INVISIBLE keeps the button's layout space, so hiding it does not shift other
                // views.
                binding.tutorialBackButton.fadeHide(
                    View.INVISIBLE,
                    TutorialFragment.ANIMATION_DELAY_MS
                )
            }
        }
    }
}

/**
 * The coroutine TutorialFragment launches over the page on screen: see [collectTutorialPages].
 */
internal suspend fun TutorialFlowCollectorCoroutine(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    flow: Flow<TutorialPageData>,
    fragment: TutorialFragment,
) = fragment.collectTutorialPages(lifecycleOwner, lifecycleState, flow)
