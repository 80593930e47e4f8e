package unnamed

import com.alvatra.bot.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PlatformShowCoroutine {

    /**
     * Shows the "just a few steps left" dialog while the flag is set, then clears the flag
     * and saves the state in the background.
     *
     * @param platform The [PlatformFragmentImpl] instance (provides the dialog state and the dialogs)
     */
    suspend operator fun invoke(platform: PlatformFragmentImpl) {
        val vo = platform.fewStepsStateProvider
        // Nothing is shown or saved while the flag is unset, so repeat calls after the first are
        // no-ops.
        if (!vo.shouldShow) return

        // The dialog is built and started on the main thread; the rest of this function continues
        // on the caller's dispatcher.
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            platform.alertDialog.createFirstDialog()
                .setContext(platform.requireContext())
                .setHeader(R.string.just_a_few_steps_left_title, null)
                .setMessage(R.string.just_a_few_steps_left_sub_title, null)
                .setIcon(R.drawable.ic_just_a_few_steps_left_icon)
                .addButtonWithResource(R.string.confirm_text) {}
                .start()
        }

        // The flag is cleared only after the dialog block returns. If that block throws, the flag
        // stays set and the dialog is tried again next time.
        vo.shouldShow = false
        // The save runs detached from the caller's scope, so cancelling the caller won't cancel
        // it.
        GlobalScope.launch(kotlinx.coroutines.Dispatchers.Default) {
            vo.save()
        }
    }
}
