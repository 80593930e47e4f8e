package unnamed

import android.view.View

/**
 * Tells the view model when the password field gets or loses the focus.
 */
class ViewFocusListener(private val fragment: EmailAndPasswordFieldsFragment<*>) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        fragment.viewModel.setSubscribed(hasFocus)
    }
}
