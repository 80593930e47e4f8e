/*
 * Runs one of three UI actions on the target, chosen by the action code: 0 notifies a
 * ListResultTask listener, 1 expands a bottom sheet, and any other code calls onDismiss on a
 * DialogOwner listener. The target must have the type that matches its code, or the cast throws.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Collections

class UiActionRunnable(
    private val target: Any,
    private val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                Collections.emptyList<Any>()
                (target as ListResultTask).listener.onResult()
            }
            // Expands the bottom sheet.
            1 -> (target as BottomSheetDialog).behavior.setState(3)
            else -> (target as DialogOwner).listener.onDismiss()
        }

    }

}
