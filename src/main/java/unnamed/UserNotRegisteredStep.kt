/*
 * Handles a user who is not registered at launch by logging out silently, then sending onboarding
 * or motivation events or navigating to registration, depending on the step's checks.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class UserNotRegisteredStep(private val step: LaunchAppThirdStep) : suspend (CoroutineScope) -> Unit {

    /**
     * Lets the step run as a scope-taking suspend function; the scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        step.logoutManager.logout(notifyLogout = false)
        if (step.isFlagDisabled()) {
            step.sendOnboardingEvent()
        } else if (step.shouldShowStep()) {
            step.sendMotivationEvents()
        } else {
            step.navigationEvents.emit(LaunchDestination.REGISTRATION)
        }
    }
}
