package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The tutorial's pages: one TutorialPageFragment per page.
 */
class TutorialPagerAdapter(
    fragment: Fragment,
    private val size: Int,
    private val viewModelFactory: ViewModelFactory,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = size

    override fun createFragment(position: Int): Fragment = TutorialPageFragment(viewModelFactory, position)
}
