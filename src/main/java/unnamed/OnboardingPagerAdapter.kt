package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The manual onboarding's pages: one InfoPageFragment per slide.
 */
class OnboardingPagerAdapter(
    fragment: Fragment,
    private val viewModelFactory: ViewModelFactory,
    private val slides: List<OnboardingItem>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = slides.size

    override fun createFragment(position: Int): Fragment = InfoPageFragment(viewModelFactory, slides[position])
}
