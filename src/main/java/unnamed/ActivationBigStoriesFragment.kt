/*
 * Shows big stories in a recycler with horizontal dividers. Item clicks go to the view model, and
 * each list that its items flow emits is submitted, collected through viewLifecycleOwner at the
 * STARTED state.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import com.alvatra.bot.R

class ActivationBigStoriesFragment(
    val viewModelFactory: ViewModelFactory,
) : LoadingFragment<BigStoriesViewModel, ActivationBigStoriesPartBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivationBigStoriesPartBinding =
        ActivationBigStoriesPartBinding::inflate

    override fun viewModelLazy(): Lazy<BigStoriesViewModel> = viewModels<BigStoriesViewModel> {
        viewModelFactory
    }

    override fun onViewReady() {
        // One adapter per view receives every later list, and viewModel must be non-null here or
        // this throws.
        val adapter = BigStoriesAdapter(viewModel!!::onItemClick)

        binding.activationBigStoriesRecycler.setAdapter(adapter)
        binding.activationBigStoriesRecycler.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.HORIZONTAL
            ).apply {
                // A null drawable from inflateDrawable throws here, while the view is being set
                // up.
                setDrawable(
                    this@ActivationBigStoriesFragment.inflateDrawable(
                        R.drawable.big_stories_divider,
                    )!!
                )
            }
        )

        viewModel!!.items.launchAndCollectIn(
            viewLifecycleOwner,
            Lifecycle.State.STARTED,
        ) {
            adapter.submitList(it)
        }
    }
}
