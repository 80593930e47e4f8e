package unnamed

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Once the sheet's dialog is on screen, puts its behavior in the sheet's initial state (expanded
 * unless the sheet says otherwise) and lets it open to the full height of its content.
 */
class DialogShowListener(
    private val view: View,
    private val sheet: BottomSheetBase
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        val bottomSheet = (dialog as? BottomSheetDialog)
            ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = view.height
        behavior.state = sheet.initialState
    }
}
