/*
 * Keeps the account banner title in step with the trading mode: each emitted mode rewrites only
 * the banner's titleResId and leaves its other fields as they were.
 */
package unnamed

import com.alvatra.bot.R
import kotlinx.coroutines.flow.FlowCollector

internal class AccountTypeCollector(private val viewModel: TradingBotViewModel) : FlowCollector<TradingMode> {

    override suspend fun emit(value: TradingMode) {
        val accountBanner = viewModel.accountBanner

        // Compare-and-set loop: if another writer changed the banner between the read and the
        // write, the update is retried on the new value.
        while (true) {
            val old = accountBanner.value

            val bankerTitle = if (value === TradingMode.DEMO) {
                R.string.main_robot_demo_account_text
            } else {
                R.string.main_robot_real_account_text
            }

            val newValue = old.copy(titleResId = bankerTitle)

            if (accountBanner.compareAndSet(old, newValue)) break
        }
    }

}
