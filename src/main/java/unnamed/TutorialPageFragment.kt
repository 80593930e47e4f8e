package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * One page of the tutorial: its animation plays while the page is the one on screen and stops
 * when another page is.
 */
class TutorialPageFragment(
    private val viewModelFactory: ViewModelFactory,
    private val position: Int,
) : BaseBindingFragment<TutorialViewModel, FragmentTutorialPageBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTutorialPageBinding =
        FragmentTutorialPageBinding::inflate

    /**
     * The tutorial screen's view model (the activity's), so every page sees the same progress.
     */
    override fun viewModelLazy(): Lazy<TutorialViewModel> = createViewModelLazy(
        viewModelClass = TutorialViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { viewModelFactory },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel!!
        val page = viewModel.tutorials[position]
        binding.title.text = page.title
        binding.subtitle.text = page.subtitle
        val pages = viewModel.tutorialFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            TutorialCollector(viewLifecycleOwner, Lifecycle.State.STARTED, pages.filter { it.index == position }, this@TutorialPageFragment).collect()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            TutorialObserversCollector(viewLifecycleOwner, Lifecycle.State.STARTED, pages.filter { it.index != position }, this@TutorialPageFragment).collectObservers()
        }
    }
}
