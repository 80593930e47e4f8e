package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Coroutine body launched by [MotivationViewModel] when the motivation screen is exited **/
class ExitMotivationScreenAction(private val viewModel: MotivationViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: MotivationViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only records that the account choice (made on this screen) is done.
        viewModel.prefs.setSelectAccountScreenPassed()
    }

}
