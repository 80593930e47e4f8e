/*
 * Sets up an account screen whose sections are child parts placed into six placeholder containers
 * of the view binding. When the view is created, the fragment collects three view-model flows tied
 * to the view lifecycle, attaches a scroll observer to the nested scroll view, and then adds each
 * part through partManager. Each added container starts fully transparent, and its entry in the
 * view model's partVisibilityMap is set to true. The parts are cleared when the view is destroyed,
 * and the scroll state is reset when the fragment is destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import unnamed.PartType.*
import unnamed.AccountCommonViewModel as AccountViewModel

class AccountCommonFragment(
    private val viewModelFactory: ViewModelFactory,
    private val partManager: PartManager
) : BaseBindingFragment<AccountViewModel, AccountCommonFragmentBinding>() {

    /**
     * This observer lives as long as the fragment, not the view: it is attached in onViewCreated
     * and reset only in onDestroy.
     */
    private val scrollObserver = NestedScrollObserver()
    override val bindingInflater: (inflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean) -> AccountCommonFragmentBinding get() {
        return AccountCommonFragmentBinding::inflate
    }

    override fun viewModelLazy(): Lazy<AccountViewModel> {
        return viewModels<AccountViewModel> {
            viewModelFactory
        }
    }

    /**
     * If a part type has no entry in partVisibilityMap, the safe call skips it and its part is
     * still added.
     */
    private suspend fun collectParts() {
        buildPartMap(binding).forEach { (container, partType) ->
            addInvisible(container)
            viewModel!!.partVisibilityMap[partType]?.value = true
        }
    }

    private suspend fun addInvisible(container: ViewGroup) {
        partManager.addPart(container.id, childFragmentManager)
        // Alpha 0 hides the container but keeps its layout space.
        container.alpha = ZERO_FLOAT
    }

    /**
     * mapOf keeps insertion order, so parts are added in the order listed here.
     */
    internal fun buildPartMap(viewBinding: AccountCommonFragmentBinding): Map<ViewGroup, PartType> {
        return mapOf(
            viewBinding.accountMainInfoOldPartPlaceholder to MAIN_INFO_OLD,
            viewBinding.accountMainInfoPartPlaceholder to MAIN_INFO,
            viewBinding.accountRatingPlaceholder to RATING,
            viewBinding.accountBalancePartPlaceholder to BALANCE,
            viewBinding.accountSettingsPlaceholder to SETTINGS,
            viewBinding.accountLogoutPartPlaceholder to LOGOUT
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A newly created view adds its parts again through collectParts.
        partManager.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Visibility updates apply only while the view is at least STARTED, and a part type that
        // binding.resolve maps to null is ignored.
        viewModel!!.visibilityFlow.launchIn(viewLifecycleOwner, Lifecycle.State.STARTED) { visibilityStates ->
            visibilityStates.forEach {
                binding.resolve(it.partType)?.isVisible = it.isVisible
            }
        }
        viewModel!!.eventsFlow.launchIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
            handleEvent(it)
        }
        viewModel!!.sections.launchIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
            initParts(it)
        }
        scrollObserver.attachScrollListener(lifecycleScope, binding.nestedScrollView)
        // This coroutine runs in the fragment's lifecycleScope, not the view's.
        lifecycleScope.launchWhenCreated {
            collectParts()
        }
    }

    fun releaseScrollObserver() {
        scrollObserver.initScrollState()
    }

    fun getViewBinding(): AccountCommonFragmentBinding = binding

    override fun onDestroy() {
        releaseScrollObserver()
        super.onDestroy()
    }

    private companion object {
        const val ZERO_FLOAT = 0f
    }
}
