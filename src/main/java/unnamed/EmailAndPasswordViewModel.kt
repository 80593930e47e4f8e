/*
 * Extends the email view model with a password field and a second validation state, and combines
 * them into one flag that disables the action button. The password text and emailState2 are held
 * in mutable state flows and exposed as read-only flows. setSubscribed writes the subscription
 * flags on passwordValidationUseCase, then stores that use case's validity in emailState2.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import unnamed.DefaultHolder.INSTANCE as DefaultHolder

abstract class EmailAndPasswordViewModel(
    emailValidationUseCase: ValidateEmailUseCase,
    val passwordValidationUseCase: ValidateEmailUseCase,
) : EmailViewModel(emailValidationUseCase) {
    val emailState2 = MutableStateFlow<ValidationResult>(DefaultHolder)
    val emailFlow2 = emailState2.asStateFlow()
    val passwordState = MutableStateFlow("")
    val passwordFlow = passwordState.asStateFlow()
    // true while the password field is not empty
    val passwordValidFlow = passwordFlow.map { it.isNotEmpty() }

    /**
     * With the base flag false, password "abc" and emailState2 still DefaultHolder, the button is
     * enabled; any other validation result disables it.
     */
    val isActionButtonDisabled = combine(
        actionButtonDisabledFlow, passwordFlow, emailFlow2
    ) { isButtonDisabled, password, emailValidationResult ->
        isButtonDisabled || password.isEmpty() || emailValidationResult != DefaultHolder
    }

    open fun clearInputs() {
        emailState.value = ""
        passwordState.value = ""
    }

    open fun setSubscribed(isSub: Boolean) {
        passwordValidationUseCase.also {
            if (it.isSubscribed && !isSub) {
                it.isSubscribed = false
            }
            it.subscribed = isSub
            emailState2.value = it.getValidity()
        }
    }
}
