/*
 * Ignores the emitted value and treats each emission as a trigger to refresh currency data in
 * three states: first the banner's amount and label, then the investment currency code, then the
 * limits label. Each state is updated on its own, so a reader may briefly see some refreshed and
 * others not.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TradingProgressCollector<T>(private val viewModel: TradingBotViewModel) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val accountBanner = viewModel.accountBanner

        while (true) {
            val old = accountBanner.value

            // Fetched inside the loop, so each retry reads fresh balance and app data.
            val replacement = viewModel.fetchBalance()
            val appData = viewModel.fetchAppData()

            val newValue = old.copy(
                currencyAmount = old.currencyAmount.copy(
                    label = appData,
                    amount = replacement
                )
            )

            if (accountBanner.compareAndSet(old, newValue)) break
        }

        val investmentState = viewModel.investmentAmount
        while (true) {
            val old = investmentState.value

            val newCode = viewModel.fetchAppData()

            val newValue = old.copy(currencyCode = newCode)

            if (investmentState.compareAndSet(old, newValue)) break
        }

        val tradingLimit = viewModel.tradingLimits

        while (true) {
            val old = tradingLimit.value

            val limit = viewModel.fetchAppData()

            val newValue = old.copy(label = limit)

            if (tradingLimit.compareAndSet(old, newValue)) break
        }
    }

}
