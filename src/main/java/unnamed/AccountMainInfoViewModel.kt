/*
 * Exposes the account screen's streams to the UI: the account duration, the activation step chosen
 * by the default currency and the card state built from that step. It also handles the step card
 * and copy clicks. Every flow is derived from appData or the steps provider, and the copy click
 * runs as a coroutine in the ViewModel's scope.
 */
package unnamed

import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import unnamed.AccountState2 as Currency

class AccountMainInfoViewModel(
    val appData: AppDataRepository,
    private val accountCallbacks: AccountCallbacks,
    private val reporter: Reporter,
    activationStepsProvider: AccountActivationStepsProvider,
) : StateInViewModel() {

    /**
     * Emits each account state's duration, or 0 when the state is null; each collection subscribes
     * to accountStateFlow anew.
     */
    val durationFlow: Flow<Long> = DurationFlow(appData.accountStateFlow)

    val accountInfo = appData.config

    val stepLoader = SafeLoader(appData.defaultCurrencyFlow)

    /**
     * Picks steps[0] while the default currency is Empty and steps[1] otherwise, so the steps list
     * needs two entries once a currency is set.
     */
    val activationSteps = CombinedRatingFlow(
        activationStepsProvider.stepsFlow,
        appData.defaultCurrencyFlow,
    ) { steps, currency -> if (currency is Currency.Empty) steps[0] else steps[1] }

    val events = MutableSharedFlow<Long?>()

    /**
     * The step the card shows, as its texts, picture and progress.
     */
    val uiState: Flow<AccountActivationAction> = activationSteps.map { step ->
        AccountActivationAction(
            step.titleResId, step.titleArgsRes, step.titleArgsString + step.descriptionArgs,
            step.index, step.durationString, step.illustrationUrl, step.progress,
        )
    }

    val avatarUrl = appData.zoneState

    /**
     * The step card opens the account activation.
     */
    fun prepareToPurchase() = accountCallbacks.onActivateClick()

    /**
     * The header copies the account id.
     */
    fun onCopyClicked() {
        // Runs in viewModelScope, so the job is cancelled when the ViewModel is cleared; the job
        // receives this ViewModel.
        viewModelScope.launch { AccountMainInfoIdClickJob(this@AccountMainInfoViewModel)() }
    }
}

private class DurationFlow(private val source: Flow<AccountState?>) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) =
        source.collect(DurationCollector(collector))

    private class DurationCollector(private val collector: FlowCollector<Long>) : FlowCollector<AccountState?> {

        override suspend fun emit(value: AccountState?) {
            collector.emit(value?.duration ?: 0L)
        }
    }
}
