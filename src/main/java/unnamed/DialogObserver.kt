package unnamed

import androidx.lifecycle.Observer

/**
 * Shows the messages the features ask the app to show (ShowMessageEvent) in the app's alert
 * dialog; the other dialog events are shown by the screens that collect them.
 * [kind] is the observer's variant as the activity numbers them.
 */
class DialogObserver(private val activity: MainActivity, private val kind: Int) : Observer<DialogEvent> {
    override fun onChanged(value: DialogEvent) {
        val event = value as? ShowMessageEvent ?: return
        val message = event.message ?: event.messageResId?.let { activity.getString(it) } ?: return
        val dialog = activity.networkManager.alertDialog.createFirstDialog() as AlertDialogFragment
        dialog.setContext(activity)
        dialog.setMessage(message)
        dialog.start()
    }
}
