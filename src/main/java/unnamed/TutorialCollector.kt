/*
 * Binds TutorialPageData from a Flow onto a TutorialPageFragment while its lifecycle owner is at
 * least in the given state. repeatOnLifecycle restarts collection with a new TutorialPageBinder
 * each time that state is reached. Each emission loads the page's animation, plays it, and sets
 * the title and subtitle.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TutorialCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<TutorialPageData>,
    private val fragment: TutorialPageFragment
) {
    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            flow.collect(TutorialPageBinder(this, fragment))
        }
    }

    class TutorialPageBinder(
        val coroutineScope: CoroutineScope,
        private val fragment: TutorialPageFragment
    ) : FlowCollector<TutorialPageData> {
        override suspend fun emit(value: TutorialPageData) {
            val binding = fragment.binding
            // Only looping pages set the repeat count to INFINITE before playing. The other branch
            // plays with whatever repeat count the view already has.
            if (value.isLoopingAnimation) {
                binding.tutorialImage.setAnimation(value.iconRes)
                binding.tutorialImage.repeatCount = LottieDrawable.INFINITE
                binding.tutorialImage.playAnimation()
            } else {
                binding.tutorialImage.setAnimation(value.iconRes)
                binding.tutorialImage.playAnimation()
            }
            binding.title.text = value.title
            binding.subtitle.text = value.subtitle
        }
    }

}
