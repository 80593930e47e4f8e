package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.launch

/**
 * Base of the screen EmptyStateHolder (the TradingHistory route): the account's trading history,
 * the bets finished since the sign-in (AppDataRepository.tradesState), the latest first.
 */
abstract class StateHolder : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.state_holder, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val trades = (requireActivity() as MainActivity).appDataRepository.tradesState
        val list = view.findViewById<LinearLayout>(R.id.trading_history_list)
        val empty = view.findViewById<View>(R.id.trading_history_empty)
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                trades.collect { finished ->
                    list.removeAllViews()
                    finished.orEmpty().asReversed().forEach { trade ->
                        list.addView(TextView(view.context).apply {
                            id = R.id.trading_history_item
                            text = trade.describe(context)
                        })
                    }
                    empty.isVisible = finished.isNullOrEmpty()
                }
            }
        }
    }
}

/** A finished bet: its asset, direction and stake, the profit (negative for a loss) and the account. */
data class FinishedTrade(
    val asset: String,
    val direction: TradeDirection?,
    val amount: Int,
    val profit: Double,
    val isDemo: Boolean
)

/** One line of the history, e.g. "EUR/USD · call · 25 · +21.25 · Demo account". */
private fun FinishedTrade.describe(context: android.content.Context): String = listOfNotNull(
    asset,
    direction?.value,
    amount.toString(),
    (if (profit > 0) "+" else "") + "%.2f".format(profit),
    context.getString(if (isDemo) R.string.main_robot_demo_account_text else R.string.main_robot_real_account_text)
).joinToString(" · ")
