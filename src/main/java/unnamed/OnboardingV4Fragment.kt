package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.view.children
import androidx.fragment.app.viewModels
import kotlinx.coroutines.flow.combine

/**
 * The new onboarding ("OnboardingV4"): steps shown one after another like stories, each with a
 * progress bar that fills in [OnboardingPresenter.TIMEOUT_MS]; a tap on the left goes back, a tap
 * elsewhere goes on and holding stops the time. After the last step the onboarding leads on.
 */
class OnboardingV4Fragment(
    private val viewModelFactory: ViewModelFactory,
    private val backPressedProvider: BackPressedProvider,
) : BaseBindingFragment<OnboardingPresenter, FragmentOnboardingV4Binding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingV4Binding =
        FragmentOnboardingV4Binding::inflate

    override fun viewModelLazy(): Lazy<OnboardingPresenter> = viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presenter = viewModel!!
        repeat(presenter.steps.size) {
            val bar = ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal)
            bar.max = PROGRESS_MAX
            binding.onboardingV4Progress.addView(bar, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        binding.root.setOnTouchListener(StoryNavigationClickListener(presenter))
        presenter.counter.launchAndCollectIn(viewLifecycleOwner) { position ->
            val step = presenter.steps[position]
            val context = requireContext()
            val titleArgs = step.titleArgs.map { if (it is Int) context.getString(it) else it }
            binding.onboardingV4Title.text = context.getString(step.titleRes, *titleArgs.toTypedArray())
            binding.onboardingV4Description.text = context.getString(step.descriptionRes, *step.descriptionArgs.toTypedArray())
            ImageLoader.loadUrl(binding.onboardingV4Image, step.imageUrl)
            backPressedProvider.callback = if (position > 0) ({ presenter.reconnect() }) else null
        }
        combine(presenter.counter, presenter.progress) { position, progress -> position to progress }
            .launchAndCollectIn(viewLifecycleOwner) { (position, progress) ->
                binding.onboardingV4Progress.children.filterIsInstance<ProgressBar>().forEachIndexed { index, bar ->
                    bar.progress = when {
                        index < position -> bar.max
                        index == position -> (progress * bar.max).toInt()
                        else -> 0
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        viewModel!!.connect()
    }

    override fun onPause() {
        super.onPause()
        viewModel!!.abort()
        backPressedProvider.callback = null
    }

    companion object {
        const val PROGRESS_MAX = 1000
    }
}
