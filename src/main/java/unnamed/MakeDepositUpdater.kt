package unnamed

import com.common.bot.core.backend.api.providers.CouponProvider
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.Task3 as Task

class MakeDepositUpdater(
    private val appDataRepository: AppDataRepository,
    private val couponProvider: CouponProvider,
    val reporter: Reporter
) : Task {

    override suspend fun start() {
        val api = BackendRepository.api().depositApi()
        // Suspends for as long as updates keep arriving.
        api.depositUpdates()
            .wrapAsCached()
            .collect { deposit -> handleResult(deposit) }
    }

    override fun stop() {
        // Nothing to stop
    }

    private suspend fun handleResult(deposit: Success<CommonMakeDeposit>) {
        // Only "successful" deposits are reported, followed by the after-deposit action and a
        // balance event.
        if (deposit.value.status != "successful") return

        submitDeposit(deposit.value)

        // Launched in GlobalScope, so it is not cancelled with this task.
        GlobalScope.launch { afterDeposit() }

        appDataRepository.balanceEvents.emit(Unit)
    }

    /**
     * After a deposit the profile is fetched again (a few seconds later), so the new balance, and
     * with it the first-deposit activation, reach the app.
     */
    private suspend fun afterDeposit() {
        BackendRepository.api().backendApi().updateDemoBalance()
    }

    private suspend fun submitDeposit(deposit: CommonMakeDeposit) {
        // Suspends until the currencies flow emits at least once.
        val currencies = appDataRepository.commonCurrenciesFlow.filterNotNull().first()
        val currency = currencies.currencies.find { it.id == deposit.currencyId }

        // Currency code falls back to the deposit's own currency, then to the account's; a null
        // account yields "null".
        val currencyCode = currency?.code
            ?: deposit.currency
            ?: appDataRepository.accountStateFlow.value?.currencyCode.toString()

        // The pending coupon code is read here, before the clear below is launched.
        reporter.logEvent2(
            AnalyticsEvent.MAKE_DEPOSIT,
            DepositAnalyticsEvent(
                deposit.amount,
                currencyCode,
                deposit.amountUSD,
                couponProvider.pendingCode.value
            )
        )

        // fire-and-forget
        GlobalScope.launch(Dispatchers.IO) {
            couponProvider.clearCoupon()
        }
        // The push service counts the user's deposits (a tag).
        GlobalScope.launch(Dispatchers.IO) {
            notifyOneSignalCoroutine(this@MakeDepositUpdater)
        }

        // The deposit counter is incremented only while serverUserState holds a value.
        if (appDataRepository.serverUserState.value != null) {
            reporter.updateUserProperty(
                key = AnalyticsKey.COUNTER_MAKE_DEPOSIT,
                value = 1,
                increaseBy = true
            )
        }
    }
}
