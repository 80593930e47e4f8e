package unnamed

import android.view.View

/**
 * Tells the view model when the e-mail field gets or loses the focus.
 */
class EmailFocusListener(private val fragment: BaseEmailFieldFragment<*>) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        fragment.viewModel.updateConsent(hasFocus)
    }
}
