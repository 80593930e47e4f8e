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

/**
 * The strategies to choose from (the strategies part's card opens it): a row makes its strategy
 * the robot's, its "show details" opens the strategy's instruction.
 */
class StrategySelectionFragment(
    private val viewModelFactory: ViewModelFactory
) : BaseBottomSheetFragment<StrategyPresenter>() {

    override fun getTitle(): String = getString(R.string.strategy_text)

    override fun createViewModelDelegate(): Lazy<StrategyPresenter> = viewModels { viewModelFactory }

    override fun createAdapter(): RecyclerView.Adapter<*> = StrategyAdapter(
        presenter.showDetails,
        { strategy -> presenter.launchInScope { SelectStrategyCoroutine(presenter, strategy.modelStrategy).run() } },
        { strategy -> presenter.selectStrategy(strategy) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.strategies.collect { (adapter as StrategyAdapter).submitList(it) }
            }
        }
    }
}

typealias StrategySelectionViewModel = StrategyPresenter
