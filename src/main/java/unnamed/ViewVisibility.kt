package unnamed

import android.view.View

/**
 * Shows the view, or hides it (GONE).
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Hides the view (GONE), or shows it.
 */
fun View.setGone(gone: Boolean) = setVisible(!gone)
