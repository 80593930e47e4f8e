package unnamed

import android.view.View

/**
 * A dialog button: runs its action, then closes the dialog unless the dialog was told not to.
 */
class ButtonClickListener(
    private val dialog: AlertDialogContract,
    private val action: (() -> Unit)?
) : View.OnClickListener {

    override fun onClick(view: View) {
        action?.invoke()
        if (dialog.getParams().showIcon) {
            dialog.dismiss2()
        }
    }
}
