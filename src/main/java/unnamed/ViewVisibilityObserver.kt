package unnamed

import android.view.View
import androidx.lifecycle.Observer

/**
 * Shows the view while the observed flag is true and removes it from the layout otherwise.
 * [kind] is the observer's variant as the activity numbers them; every variant treats the flag the
 * same way.
 */
class ViewVisibilityObserver(private val view: View, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        view.visibility = if (value) View.VISIBLE else View.GONE
    }
}
