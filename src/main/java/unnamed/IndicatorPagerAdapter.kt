package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/** The indicator picker's pages: one list per visible category, in the tabs' order. */
class IndicatorPagerAdapter(
    fragment: Fragment,
    private val viewModelFactory: ViewModelFactory,
    private val indicatorItemBindingProviderFactory: IndicatorItemBindingProviderFactory
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = IndicatorCategory.visibleValues.size

    override fun createFragment(position: Int): Fragment =
        BottomSheetTabsFragment(viewModelFactory, IndicatorCategory.visibleValues[position] as IndicatorCategory, indicatorItemBindingProviderFactory)
}

/** A page swiped to selects its tab (TabsFragment). */
class TabPageChangeCallback(private val owner: TabsFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        owner.viewModel?.selectedIndicatorState?.value = position
    }
}
