package unnamed

import android.content.Context
import com.common.feature.analytics.api.Reporter
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Builds the dialogs shown during registration.
 *
 * Dialog types:
 * - Error dialogs
 * - Email registered dialog with a log in option
 * - VPN required and error dialogs
 */
class RegisterDialogs(
    private val context: Context,
    private val alertDialog: FragmentDialogFactory,
    reporter: Reporter
) {
    /**
     * Keeps a second loading action from being attached while an earlier dialog is still open.
     */
    private var dialogShown = false

    /**
     * Without a scope the dialog gets a plain OK button; otherwise an action that waits
     * until loading ends is attached once, and the dismiss callback resets the flag.
     */
    fun makeDialogButton(scope: CoroutineScope?, isLoading: Flow<Boolean>, dialog: DialogBuilder) {
        if (scope == null) {
            // No loading indicator - just show dialog with OK button
            dialog.addButtonWithResource(R.string.darken_alert_dialog_ok) {}
        } else if (!dialogShown) {
            // Cleared only by the dismiss callback, so later calls with a scope are ignored until
            // then.
            dialogShown = true
            // The action completes at the first false from isLoading, at once if loading already
            // ended.
            dialog.setOnDismiss { dialogShown = false }
                .setLoadingAction({ isLoading.first { !it } }, scope, ActionContext.DEFAULT)
                .commit()
        }
    }

    /**
     * Shared base for error dialogs; callers add the message and buttons, then start it.
     */
    fun createErrorDialog() = alertDialog.createFirstDialog().setContext(context)
        .setTitle(R.string.an_error_occured_text)
        .setIcon(R.drawable.ic_error_big)

    /**
     * A null scope gives a plain OK button; otherwise the button waits for loading to end.
     */
    fun showErrorDialog(errorText: Int, isLoading: Flow<Boolean>, scope: CoroutineScope?) {
        val dialog: DialogBuilder = createErrorDialog()
            .setMessage(errorText, null)

        makeDialogButton(scope, isLoading, dialog)

        // An empty message string falls back to the generic robot-start description.
        if(context.getString(errorText).isEmpty()) dialog.setDescription(R.string.error_starting_robot_description_text);

        dialog.start();
    }


    fun showEmailRegisteredDialog(onLogIn: () -> Unit) {
        alertDialog.createFirstDialog()
            .setContext(context)
            .setHeader(R.string.email_already_registered_text, null)
            .setIcon(R.drawable.ic_error_big)
            .addButton(R.string.log_in) {
                onLogIn.invoke()
            }.addButtonWithResource(R.string.cancel_text) {}
            .start()
    }

    fun showVpnRequiredDialog(onInstruction: () -> Unit) {
        alertDialog.createFirstDialog()
            .setContext(context)
            .setHeader(R.string.error_need_vpn_title, null)
            .setMessage(R.string.error_need_vpn_sub_title, null)
            .setIcon(R.drawable.ic_error_vpn)
            .addButton(R.string.instruction_text) {
                onInstruction.invoke()
            }
            .addButtonWithResource(R.string.close_text) {}
            .start()
    }

    fun showVpnErrorDialog() {
        alertDialog.createFirstDialog()
            .setContext(context)
            .setTitle(R.string.error_need_vpn_title)
            .setIcon(R.drawable.ic_error_big)
            .addButtonWithResource(R.string.darken_alert_dialog_ok) {}
            .start()
    }
}

// The dialog builder's steps by the names the registration's dialogs give them.

fun DialogBuilder.setTitle(titleRes: Int): DialogBuilder = setIconWithTint(titleRes, null)

fun DialogBuilder.setHeader(titleRes: Int, titleColor: Int?): DialogBuilder = setIconWithTint(titleRes, titleColor)

fun DialogBuilder.setMessage(descriptionRes: Int, descriptionColor: Int?): DialogBuilder = setColor(descriptionRes, descriptionColor)

fun DialogBuilder.setDescription(descriptionRes: Int): DialogBuilder = setColor(descriptionRes, null)

fun DialogBuilder.setOnDismiss(callback: () -> Unit): DialogBuilder = setOnCloseCallback(callback)

/**
 * The dialog's OK button, which closes it once [action] has returned (launched in [scope]).
 */
fun DialogBuilder.setLoadingAction(action: suspend () -> Unit, scope: CoroutineScope, context: ActionContext): DialogBuilder =
    addButtonWithResource(R.string.darken_alert_dialog_ok) { scope.launch(context.dispatcher) { action() } }

/**
 * The dialog as built so far (the caller starts it).
 */
fun DialogBuilder.commit(): DialogBuilder = this

/**
 * Where a dialog's action runs.
 */
enum class ActionContext(val dispatcher: kotlinx.coroutines.CoroutineDispatcher) {
    DEFAULT(kotlinx.coroutines.Dispatchers.Main.immediate),
}
