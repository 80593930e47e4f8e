package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Holding a motivation page stops its countdown until it is let go.
 */
class PageTouchListener(private val fragment: MotivationV4PageFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val viewModel = fragment.viewModel ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> viewModel.timer.isDragging.value = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> viewModel.timer.isDragging.value = false
        }
        return false
    }
}
