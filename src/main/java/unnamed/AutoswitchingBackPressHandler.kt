package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Back past the first slide: the onboarding steps back one slide (launched by
 * OnboardingLaunchLambda in the view model's scope).
 */
class AutoswitchingBackPressHandler(
    private val viewModel: AutoswitchingOnboardingViewModel,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: AutoswitchingOnboardingViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.previous()
    }
}
