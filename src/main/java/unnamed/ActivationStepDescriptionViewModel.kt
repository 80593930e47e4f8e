/*
 * Builds the onboarding step shown on the activation screen. A formatted recommended deposit is
 * recomputed whenever the currency code or balance emits and is held as eager state. That value
 * fills a two-item step list, and currentStep picks one item from it based on the default-currency
 * state.
 */
package unnamed

import com.alvatra.bot.R
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine as flows
import unnamed.StateInViewModel as ViewBinding

class ActivationStepDescriptionViewModel(
    private val imagesUrlProvider: ActivationImagePreloader,
    appData: AppDataRepository,
    private val depositValuesProvider: DepositValuesProvider,
) : ViewBinding() {

    /**
     * Both inputs are ignored; their emissions only trigger reformatting of
     * getRecommendedDeposit(), and the state holds the initial value until both sources have
     * emitted.
     */
    private val minDepositValue = flows(
        appData.currencyCodeFlow,
        appData.balanceFlow,
    ) { _, _ ->
        depositValuesProvider.formatBalance(
            depositValuesProvider.getRecommendedDeposit()
        )
    }.stateIn("")

    /**
     * List order is fixed: index 0 is account creation, index 1 is the deposit step with the
     * formatted amount as argument, and currentStep relies on these indices.
     */
    private val stepsFlow = minDepositValue.map { minDepositValue ->
        listOf(
            OnboardingStep(
                "${imagesUrlProvider.activationStepsPath}activate_account.png",
                R.string.create_an_account_platform_tittle,
                listOf(R.string.platform_name),
                R.string.create_a_new_platform_acc_description,
                listOf(R.string.platform_name)
            ),
            OnboardingStep(
                "${imagesUrlProvider.activationStepsPath}deposit.png",
                R.string.activation_banner_make_deposit_title,
                listOf(minDepositValue),
                R.string.make_a_deposit_description,
                listOf(R.string.platform_name, minDepositValue)
            )
        )
    }

    /**
     * An AccountState2.Empty state selects steps[0] (create account); any other value, for example
     * a loaded account state, selects steps[1] (deposit).
     */
    val currentStep = flows(stepsFlow, appData.defaultCurrencyFlow) { steps, state ->
        if (state == AccountState2.Empty) {
            steps[0]
        } else {
            steps[1]
        }
    }

    /**
     * This flow as state of this view model, starting with initial.
     */
    private fun <T> Flow<T>.stateIn(initial: T) = stateInScope(this, initial, SharingStarted.Eagerly)
}
