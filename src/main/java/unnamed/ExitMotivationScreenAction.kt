package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine body launched by [MotivationViewModel] when the motivation screen is exited **/
class ExitMotivationScreenAction(private val viewModel: MotivationViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Only records in dialogsPrefs that the exit was shown.
        viewModel.dialogsPrefs.markExitShown()
    }

}
