package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touches on a story page: holding the page stops the story's time, a tap on its left third goes
 * back one story and a tap elsewhere goes on to the next one.
 */
class StoryNavigationClickListener(private val controls: ConnectionControl) : View.OnTouchListener {

    private var downAt = 0L

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downAt = event.eventTime
                controls.abort()
            }
            MotionEvent.ACTION_UP -> {
                controls.connect()
                if (event.eventTime - downAt < HOLD_MS) {
                    if (event.x < view.width / 3f) controls.reconnect() else controls.release()
                }
            }
            MotionEvent.ACTION_CANCEL -> controls.connect()
        }
        return true
    }

    companion object {
        /** A touch longer than this is a hold, not a tap. */
        const val HOLD_MS = 300L
    }
}
