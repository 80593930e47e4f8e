/*
 * Shows a new alert dialog for each ErrorDialogState that the flow emits, but only while the
 * lifecycle is at least lifecycleState. repeatOnLifecycle cancels collection when the lifecycle
 * drops below that state and starts it again when it returns, and run suspends until the lifecycle
 * is destroyed.
 */
package unnamed

import android.text.SpannableString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.flow.Flow

class LaunchAndCollectJob(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val actionFlow: Flow<ErrorDialogState>,
    private val fragment: ForgetPasswordFragment
) {

    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(
            state = lifecycleState,
        ) {
            actionFlow.collect { dialogState ->
                val action = dialogState.action
                // Each emission builds its own dialog, and the cast throws if the factory returns
                // a different type.
                val dialog = fragment.dialogFactory.create() as AlertDialogFragment
                val context = fragment.requireContext()
                dialog.params.context = context
                dialog.setButtonList(dialogState.buttonList)
                dialog.setItems(items = dialogState.items)
                dialog.setIconWithTint(dialogState.iconTint, icon = null)

                // Every dialog gets an OK button that runs the state's action.
                ButtonController.addButton(dialog, R.string.darken_alert_dialog_ok, ActionButtonListener(action))


                // A null or empty title applies colorRes instead. When a title is shown, colorRes
                // is not used.
                if (dialogState.title?.isNotEmpty() == true) {
                    dialog.setTitle(SpannableString(dialogState.title))
                } else {
                    dialogState.colorRes?.let { dialog.setColor(it, color = null) }
                }

                dialogState.icon?.let(dialog::setIcon)

                // Starting the dialog comes last, so it opens with its buttons, text and icon
                // already set.
                dialog.start()
            }
        }
    }

}
