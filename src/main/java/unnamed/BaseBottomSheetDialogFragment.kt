package unnamed

import android.content.DialogInterface

/**
 * A bottom sheet driven by a presenter view model that is told when the user cancels the sheet
 * and when it goes away.
 */
abstract class BaseBottomSheetDialogFragment<VM : DialogDismissHandler> : BottomSheetBase() {

    /**
     * Usually `viewModels { viewModelFactory }`.
     */
    abstract val presenterProvider: Lazy<VM>

    val presenter: VM
        get() = presenterProvider.value

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        presenter.onShown()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        presenter.onDismissed()
    }
}
