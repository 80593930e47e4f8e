/*
 * Drives a two-row activation progress display from whether a server user record exists. onInit
 * mirrors serverUserState into a boolean, and stepState maps that boolean to a pair of row states.
 * Until onInit runs and serverUserState emits, the boolean stays false, so the pending layout
 * remains.
 */
package unnamed

import com.alvatra.bot.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import unnamed.BaseViewModel as ViewBinding

class RobotRealAccountActivationViewModel(
    private val appDataRepository: AppDataRepository
) : ViewBinding() {

    /**
     * Starts false so the pending layout shows before serverUserState first emits.
     */
    private val activationState = MutableStateFlow(false)

    /**
     * For true, row three shows step "2" with the active icon and row four shows the done icon
     * with an empty step label. For false, row three shows step "1" and row four shows step "2"
     * with the pending icon and no vertical line. needToShow is true for row three and false for
     * row four in both cases.
     */
    val stepState = activationState.map {
        if (it) {
            InclusionPair(
                third = ActivationState(
                    step = "2",
                    description = R.string.unavailable_trading_step2,
                    stepIcon = R.drawable.ic_activation_step,
                    verticalLineVisible = true,
                    needToShow = true,
                ),
                fourth = ActivationState(
                    step = "",
                    description = R.string.unavailable_trading_step1_done,
                    stepIcon = R.drawable.ic_status_done,
                    verticalLineVisible = true,
                    needToShow = false,
                )
            )
        } else {
            // Pending layout: step 1 is current and step 2 waits, so no connecting line is drawn
            // below it.
            InclusionPair(
                third = ActivationState(
                    step = "1",
                    description = R.string.unavailable_trading_step1,
                    stepIcon = R.drawable.ic_activation_step,
                    verticalLineVisible = true,
                    needToShow = true,
                ),
                fourth = ActivationState(
                    step = "2",
                    description = R.string.unavailable_trading_step2,
                    stepIcon = R.drawable.ic_activation_step_pending,
                    verticalLineVisible = false,
                    needToShow = false,
                )
            )
        }
    }

    /**
     * Collection starts here, so stepState keeps the pending layout unless onInit is called.
     */
    override fun onInit() {
        launch {
            // Any non-null record switches to the second layout; a later null switches back.
            appDataRepository.serverUserState.collect { serverUser ->
                activationState.value = serverUser != null
            }
        }
    }
}
