package unnamed

import android.widget.Toast
import androidx.lifecycle.Observer

/**
 * Shows the toasts the features ask the app to show while the activity is on screen.
 * [kind] is the observer's variant as the activity numbers them.
 */
class MessageObserver(private val activity: MainActivity, private val kind: Int) : Observer<Toast> {
    override fun onChanged(value: Toast) {
        if (!activity.isFinishing) value.show()
    }
}
