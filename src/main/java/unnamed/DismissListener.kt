package unnamed

import android.content.DialogInterface

/**
 * Marks the dialog as no longer shown once its window is dismissed.
 */
class DismissListener(private val fragment: AlertDialogFragment) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        fragment.setShown(false)
    }
}
