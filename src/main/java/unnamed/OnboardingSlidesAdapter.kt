package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * The auto-switching onboarding's pages: one InfoPageFragment2 per slide.
 */
class OnboardingSlidesAdapter(
    fragment: Fragment,
    private val viewModelFactory: ViewModelFactory,
    private val slides: List<OnboardingItem>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = slides.size

    override fun createFragment(position: Int): Fragment = InfoPageFragment2(viewModelFactory, slides[position])
}

/**
 * Tells an onboarding screen's view model which slide the pager shows: the auto-switching one also
 * moves the dots' placeholder pager along; the manual one reports the slide.
 */
class OnboardingPageChangeCallback(private val fragment: Fragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        when (val screen = fragment) {
            is OnboardingFragment -> {
                screen.binding.infoFakeViewPager.currentItem = position
                screen.viewModel!!.onPageSelected(position)
            }
            is ManualOnboardingFragment -> {
                val presenter = screen.viewModel!!
                presenter.counter.value = position
                presenter.reportSlideShown(position + 1)
            }
        }
    }
}
