package unnamed

import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class AccountMainInfoViewModel(
    private val appData: AppDataRepository,
    private val accountCallbacks: AccountCallbacks,
    private val reporter: Reporter,
    activationStepsProvider: AccountActivationStepsProvider,
) : StateInViewModel() {

    private val durationFlow = DurationFlow(appData.accountStateFlow)

    val accountInfo = appData.accountInfo

    val stepLoader = SafeLoader(appData.defaultCurrencyFlow)

    /**
     * Takes steps[0] for an empty currency and steps[1] otherwise, so the mapped list needs at
     * least two entries.
     */
    val activationSteps = CombinedRatingFlow(
        activationStepsProvider.stepsFlowMapper,
        appData.defaultCurrencyFlow,
    ) { steps, currency -> if (currency is Currency.Empty) steps[0] else steps[1] }

    /**
     * No replay or buffer: events emitted while nothing collects are dropped.
     */
    private val _events = MutableSharedFlow<Any>()
    val events = _events.asSharedFlow()
}

private class DurationFlow(private val source: Flow<AccountState?>) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) =
        source.collect(DurationCollector(collector))

    /**
     * Maps each upstream state one-to-one, so a null state emits 0 rather than being skipped.
     */
    private class DurationCollector(private val collector: FlowCollector<Long>) : FlowCollector<AccountState?> {

        override suspend fun emit(value: AccountState?) {
            collector.emit(value?.duration ?: 0L)
        }
    }
}
