/*
 * Collects investment models only while the owner's lifecycle is at least the given state. It
 * renders each model through a new BalanceTextCollector, cancelling below that state and
 * restarting above it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun LifecycleOwner.collectInvestmentFlow(
    state: Lifecycle.State,
    flow: Flow<AccountInvestmentModel>,
    binding: InvestmentViewHolder
) {
    lifecycleScope.launch {
        repeatOnLifecycle(state) {
            flow.collect(BalanceTextCollector(this, binding))
        }
    }
}
