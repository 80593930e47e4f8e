/*
 * Base class for bottom-sheet dialog fragments: it starts in STATE_EXPANDED unless a subclass
 * overrides initialState, and once the view exists it passes the view and itself to a
 * DialogShowListener that runs when the dialog shows.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BottomSheetBase : BottomSheetDialogFragment(), LifecycleAware {

    @BottomSheetBehavior.State
    open val initialState = STATE_EXPANDED

    /**
     * Both callbacks are final and empty, so subclasses cannot react to the navigator's pause and
     * resume calls.
     */
    final override fun onScreenResumed() = Unit
    final override fun onScreenPaused() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // dialog is null when the fragment is not shown as a dialog, and then no listener is set.
        dialog?.setOnShowListener(
            DialogShowListener(
                view,
                this
            )
        )
    }

    companion object {
        const val NONE = 0
    }

}
