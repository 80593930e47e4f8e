package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * The coroutine FullStoriesFragment launches over the group on screen: the pager shows it.
 */
class FullStoriesStateCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Int>,
    completion: Continuation<*>?,
    private val fragment: FullStoriesFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        flow.collect { index ->
            val pager = fragment.binding.viewPager
            if (pager.currentItem != index) pager.setCurrentItem(index, true)
        }
    }
}

/**
 * A swipe to another group: the stories go on with that group.
 */
class PageChangeCallback(private val fragment: FullStoriesFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val controls = fragment.viewModel ?: return
        val provider = controls.storiesProvider
        val current = provider.currentBlockIndex.value
        if (position != current && position in provider.storyGroups.value.indices) {
            provider.setupNewBlock(position - current)
            provider.reload()
        }
    }
}
