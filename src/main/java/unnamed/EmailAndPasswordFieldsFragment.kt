/*
 * Adds a password field to the email field handling of the base fragment and keeps it in step with
 * the view model. When the user edits the password, the text goes to passwordState. It is then
 * validated, and the result is stored in emailState2. Collected flows push state back into the
 * views. passwordFlow sets the field text, emailFlow2 shows or hides the error, and
 * passwordValidFlow sets the visibility toggle icon.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.alvatra.bot.R
import com.google.android.material.textfield.TextInputLayout
import unnamed.DefaultHolder.INSTANCE as DefaultHolder
import unnamed.ResourceProvider as ResourcesProvider

abstract class EmailAndPasswordFieldsFragment<VM : EmailAndPasswordViewModel>(
    private val bindingProvider: InputFieldView,
    private val resourcesProvider: ResourcesProvider,
    customAlertDialog: AlertDialogBuilder,
) : BaseEmailFieldFragment<VM>(bindingProvider, customAlertDialog) {

    /**
     * Loaded on first use, which is inside the passwordValidFlow collector, so the fragment is
     * attached; requireContext would throw otherwise.
     */
    private val passwordIconDrawable by lazy {
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_password_text_input_layout_visibility_selector
        )
    }

    final override fun clearInputFocus() {
        bindings.emailView.clearFocus()
        bindingProvider.editText.clearFocus()
    }

    override fun collectFlows() {
        super.collectFlows()

        viewModel.passwordFlow.launchAndCollectIn(viewLifecycleOwner) {
            bindingProvider.editText.updateText(it)
        }
        viewModel.emailFlow2.launchAndCollectIn(viewLifecycleOwner) {
            // Only DefaultHolder counts as no error; any other value shows the error views.
            if (it == DefaultHolder) {
                hideError(bindingProvider.errorView, bindingProvider.inputLayout)
            } else {
                showError(bindingProvider.errorView, bindingProvider.inputLayout)
            }
        }
        viewModel.passwordValidFlow.launchAndCollectIn(viewLifecycleOwner) {
            // An invalid password removes the end icon; a valid one switches to the toggle only if
            // it is not already set, so the mode is not reset on every emission.
            when {
                !it -> bindingProvider.inputLayout.endIconMode = TextInputLayout.END_ICON_NONE
                bindingProvider.inputLayout.endIconMode != TextInputLayout.END_ICON_PASSWORD_TOGGLE ->
                    bindingProvider.inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            }
            // Reapplied on each emission so the custom selector replaces the drawable the icon
            // mode sets.
            bindingProvider.inputLayout.endIconDrawable = passwordIconDrawable
        }
    }

    final override fun initFocusListener() {
        bindings.emailView.onFocusChangeListener = EmailFocusListener(this)
        bindingProvider.editText.onFocusChangeListener = ViewFocusListener(this)
    }

    final override fun addEmailWatcher() {
        bindings.emailView.addTextChangedListener(EmailTextWatcher(this))
        bindingProvider.editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) = Unit

            override fun afterTextChanged(password: Editable?) {
                val password = password.toString()
                viewModel.passwordState.value = password
                with(viewModel) {
                    // The use case reads the password property, so it must be set before validate
                    // runs.
                    passwordValidationUseCase.password = password
                    emailState2.value = passwordValidationUseCase.validate()
                }
            }
        })
    }

    open fun showPasswordRules() {
        // Focuses passwordView from bindings, then fills the label with the rules text formatted
        // into the first rule string.
        bindings.passwordView.requestFocus()
        bindingProvider.labelView.text = requireContext().getString(
            R.string.password_rules_rule_1, resourcesProvider.prepareRules().toString()
        )
    }
}
