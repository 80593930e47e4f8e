/*
 * Runs one of three actions picked by kind against an untyped target. Kind 0 calls onResult on the
 * CallbackRequest's listener, kind 1 expands a BottomSheetDialog, and any other kind dispatches an
 * EventDispatcher.Entry. Each branch casts target without a check, so a target that doesn't match
 * its kind throws ClassCastException.
 */
package unnamed

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Collections

class ActionRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val state = target as CallbackRequest
                Collections.emptyList<Any>()
                state.listener.onResult()
            }

            1 -> {
                val dialog = target as DialogInterface
                (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            else -> {
                val runnable = target as EventDispatcher.Entry
                runnable.event.action
                runnable.dispatch()
            }
        }
    }
}
