package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator

/**
 * A bottom sheet with a title, a tab strip and a pager kept in step with it. The subclass gives
 * the tabs, the pager's adapter and its view model (read in onCreate), which is told when the
 * sheet goes away.
 */
abstract class BaseViewPagerFragment<VM : DialogDismissHandler> : BottomSheetBase() {

    abstract val viewModelLazy: Lazy<VM>

    abstract fun createPagerAdapter(): FragmentStateAdapter

    abstract fun getTitle(): String

    abstract fun getTabItems(): List<TabItem>

    /**
     * Called once the pager has laid out its first page.
     */
    open fun onFirstLoadFinished() = Unit

    @JvmField
    var viewModel: VM? = null

    private var _binding: TabsBinding? = null

    /**
     * Valid between onCreateView and onDestroyView.
     */
    val binding: TabsBinding
        get() = _binding ?: throw IllegalStateException("Binding is only valid between onCreateView and onDestroyView")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = viewModelLazy.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val tabsBinding = TabsBinding.inflate(inflater, container, false)
        _binding = tabsBinding
        return tabsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = getTitle()
        val tabs = getTabItems()
        binding.viewPager.adapter = createPagerAdapter()
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabs.firstOrNull { it.position == position }?.title
        }.attach()
        binding.viewPager.post { if (_binding != null) onFirstLoadFinished() }
    }

    override fun onDestroyView() {
        _binding?.viewPager?.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel?.onDismissed()
    }
}
