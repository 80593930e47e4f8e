/*
 * Shows up to three footer items from the view model. While the view lifecycle is at least
 * STARTED, it collects the items flow and fills three fixed slots, each with formatted text and an
 * icon. The view model is created through the injected factory, and the binding inflater is
 * supplied to the base class.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class RobotFooterFragment(
    private val viewModelFactory: ViewModelFactory
) : LoadingFragment<FooterViewModel, RobotFragmentFooterBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RobotFragmentFooterBinding = RobotFragmentFooterBinding::inflate

    override fun viewModelLazy(): Lazy<FooterViewModel> = viewModels { viewModelFactory }

    override fun onViewReady() {
        val items = viewModel!!.items
        val owner = viewLifecycleOwner
        // The view lifecycle owner is used rather than the fragment, so collection ends with the
        // view and restarts on every return to STARTED.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // With two items, the third slot keeps whatever it showed before, and items past
                // the third are ignored. Each additionalTexts resource id is resolved to a string
                // and fills the description's format placeholders in order.
                items.collect { footerItems ->
                    // Only as many footer slots are filled as there are items.
                    footerItems.zip(
                        listOf(
                            binding.robotFooterFirstItem.robotFooterItemDescriptionText to binding.robotFooterFirstItem.robotFooterItemIcon,
                            binding.robotFooterSecondItem.robotFooterItemDescriptionText to binding.robotFooterSecondItem.robotFooterItemIcon,
                            binding.robotFooterThirdItem.robotFooterItemDescriptionText to binding.robotFooterThirdItem.robotFooterItemIcon
                        )
                    ) { item, (descriptionText, icon) ->
                        descriptionText.text = String.format(
                            getString(item.descriptionRes),
                            *item.additionalTexts.map { getString(it) }.toTypedArray()
                        )
                        ImageLoader.loadResourceWithNormalPriority(
                            icon,
                            item.iconRes
                        )
                    }
                }
            }
        }
    }

    private companion object {
        const val INITIAL_POSITION: Int = 0
    }

}
