/*
 * Hosts the tutorial as a ViewPager2 with a dots indicator and skip, next and back buttons. Each
 * button forwards to the view model, which is shared at activity scope. A tutorial flow is
 * collected while the view is at least STARTED, and every page change is written back to the view
 * model's progress.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.launch

class TutorialFragment(
  private val viewModelFactory: ViewModelFactory
) : BaseBindingFragment<TutorialViewModel, FragmentTutorialBinding>() {
  /**
   * Store, extras and factory all come from the activity, so this fragment and its pages share one
   * TutorialViewModel instance.
   */
  override fun viewModelLazy(): Lazy<TutorialViewModel> =
    createViewModelLazy(
      viewModelClass = TutorialViewModel::class,
      storeProducer = { requireActivity().viewModelStore },
      extrasProducer = { requireActivity().defaultViewModelCreationExtras },
      factoryProducer = { viewModelFactory }
    )

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTutorialBinding =
    FragmentTutorialBinding::inflate

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Fails fast if the base class has not created the view model by this point.
    val viewModel = viewModel!!

    val tutorials = viewModel.tutorialFlow()

    // The collection is tied to the view lifecycle, so it stops when the view is destroyed rather
    // than the fragment.
    viewLifecycleOwner.lifecycleScope.launch {
      TutorialFlowCollectorCoroutine(
        viewLifecycleOwner,
        Lifecycle.State.STARTED,
        tutorials,
        this@TutorialFragment
      )
    }

    // Icons are preloaded before the pager is built, so each page's image can appear without a
    // loading gap.
    viewModel.tutorials.map { it.iconRes }.forEach {
      ImagePreloader.preload(requireContext(), it)
    }

    binding.tutorialSkipButton.setOnClickListener {
      viewModel.returnToMainScreen()
    }

    binding.nextOnBoardingScreenButton.setOnClickListener {
      viewModel.nextTutorialPage()
    }

    binding.tutorialBackButton.setOnClickListener {
      viewModel.previousTutorialPage()
    }

    // Keeps every page alive. ViewPager2 rejects a limit below 1 other than its default, so an
    // empty tutorial list would throw here.
    binding.tutorialPager.offscreenPageLimit = viewModel.tutorials.size
    binding.tutorialPager.adapter = TutorialPagerAdapter(
      this@TutorialFragment,
      viewModel.tutorials.size,
      viewModelFactory
    )
    binding.tutorialDotsIndicator.setViewPager2(binding.tutorialPager)

    // Swipes and programmatic page changes both update progress, keeping the view model's position
    // in step with the pager.
    binding.tutorialPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        viewModel.progress.value = position
      }
    })
    // Disable over scroll effect
    (binding.tutorialPager.getChildAt(0) as RecyclerView).overScrollMode =
      RecyclerView.OVER_SCROLL_NEVER
  }

  companion object {
    /**
     * Shared constants for the tutorial screens: the starting page index and a short animation
     * delay.
     */
    const val INITIAL_POSITION = 0
    val ANIMATION_DELAY_MS = 100.milliseconds
  }
}
