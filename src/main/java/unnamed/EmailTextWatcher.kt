package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands the e-mail field's text to the view model, which checks it.
 */
class EmailTextWatcher(private val fragment: BaseEmailFieldFragment<*>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        if (text != fragment.viewModel.emailFlow.value) fragment.viewModel.onEmailChanged(text)
    }
}
