package unnamed

import com.alvatra.bot.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * How one of the activation's top steps looks: its title, the icon in its circle, whether its
 * number shows (a done step shows its icon instead), the icon's tint, whether the ring around the
 * current step shows, and the colour of its number and title.
 */
data class Step(
    val titleRes: Int,
    val iconRes: Int,
    val isNumberVisible: Boolean,
    val tintRes: Int?,
    val isMiddleVisible: Boolean,
    val textColorRes: Int,
)

/**
 * The colour of the line between two top steps.
 */
data class StepTint(val tintRes: Int)

/**
 * The activation's top steps (TopStepsFragment): create the platform account, make the first
 * deposit, trade on the real account. Where the user stands follows what our server knows: not in
 * its database yet, the account step is current; known but without a deposit, the deposit step;
 * activated by the first deposit, the trading step.
 */
class TopStepsViewModel(appData: AppDataRepository) : StateInViewModel() {

    private val titles = listOf(R.string.top_steps_account_text, R.string.top_steps_deposit_text, R.string.trading_on_real_account_text)

    private val current: Flow<Int> = appData.defaultCurrencyFlow.map { state ->
        when {
            state !is AccountState2.Known -> 0
            !state.info.hasDeposit -> 1
            else -> 2
        }
    }

    val stepsFlow: Flow<List<Step>> = current.map { current ->
        titles.mapIndexed { index, titleRes ->
            when {
                index < current -> Step(titleRes, R.drawable.ic_status_done, false, null, false, R.color.white)
                index == current -> Step(titleRes, R.drawable.ic_activation_step, true, null, true, R.color.white)
                else -> Step(titleRes, R.drawable.ic_activation_step_pending, true, null, false, R.color.textGrey)
            }
        }
    }

    /** The lines after a done step are coloured as done. */
    val tintFlow: Flow<List<StepTint>> = current.map { current ->
        List(titles.size - 1) { index -> StepTint(if (index < current) R.color.green else R.color.textGrey) }
    }
}
