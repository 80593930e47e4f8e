/*
 * Builds a fixed two-step account activation checklist and re-emits it each time the repository's
 * app data emits a non-null value, with the second step's description filled with a recommended
 * deposit. The step list is built once when the provider is created, and stepsFlow only ever
 * copies from it. flush walks the same list and passes each illustration URL to context.loadUrl.
 */
package unnamed

import android.content.Context
import com.alvatra.bot.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class AccountActivationStepsProvider(
    private val context: Context,
    appDataRepository: DataStoreRepository,
    private val depositValuesProvider: DepositValuesProvider,
) : ActivationStepsProvider {

    private val steps = listOf(
        ActivationStep(
            titleResId = R.string.create_an_account_platform_tittle,
            titleArgsRes = listOf(R.string.app_name),
            index = "1/2",
            progress = 23.toProgress(),
            durationString = size(180, context),
            illustrationUrl = "https://assets.example/images/activate_account.png",
        ),
        ActivationStep(
            titleResId = R.string.activation_banner_make_deposit_title,
            index = "2/2",
            progress = 67.toProgress(),
            durationString = size(120, context),
            illustrationUrl = "https://assets.example/images/deposit.png",
        )
    )

    // The second step shows the deposit value loaded for every new emission
    val stepsFlow: Flow<List<ActivationStep>> =
        appDataRepository
            .appData
            .filterNotNull()
            .map {
                // The app data value itself is never read; each emission just rebuilds the list.
                // The deposit value is truncated with toInt before it is turned into a recommended
                // deposit.
                steps.mapIndexed { index, step ->
                    if (index == 1) {
                        // copy leaves the shared steps entry untouched, so every emission starts
                        // again from the original second step.
                        step.copy(
                            descriptionArgs = listOf(
                                depositValuesProvider.getRecommendedDeposit(
                                    depositValuesProvider.fetchDepositValue().toInt()
                                )
                            )
                        )
                    } else {
                        step
                    }
                }
            }

    override fun flush() {
        steps.forEach {
            context.loadUrl(it.illustrationUrl)
        }
    }
}
