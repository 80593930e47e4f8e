/*
 * Bottom sheet listing trading-time choices from the view model's selection flow. The base
 * fragment is given its title, view model, adapter and cleanup hooks. After the view is created,
 * each emitted selection state switches the adapter's compact layout and replaces its items.
 * Collection runs only while the view lifecycle is started.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.bot.R
import kotlinx.coroutines.launch

class TimeSelectionBottomSheetFragment(
    private val viewModelFactory: ViewModelFactory,
    private val timeItemResourcesProvider: TimeItemResourcesProvider,
    private val timeItemBindingProviderFactory: TimeItemBindingProviderFactory,
) : BaseBottomSheetFragment<TimeSelectionViewModel>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun getTitle(): String = getString(R.string.bot_settings_trading_time)

    override fun createViewModelDelegate(): Lazy<TimeSelectionViewModel> = viewModels {
        viewModelFactory
    }

    /**
     * The handler built around the presenter is passed to the adapter as a plain callback on
     * PayoutInfo.
     */
    override fun createAdapter(): RecyclerView.Adapter<*> = TimeItemAdapter(
        timeItemBindingProviderFactory, timeItemResourcesProvider,
        @Suppress("UNCHECKED_CAST") (TimeSelectionHandler(presenter) as (PayoutInfo) -> Unit)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val timeSelectionFlow = presenter.timeSelectionsFlow

        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // no updates reach a stopped view.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                timeSelectionFlow.collect {
                    (adapter as TimeItemAdapter).apply {
                        useCompactLayout = it.isAutoSelectionEnabled
                        updateItems(it.betDurationSelections)
                    }
                }
            }
        }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? = null
    override fun onSheetCleanup() = Unit
}
