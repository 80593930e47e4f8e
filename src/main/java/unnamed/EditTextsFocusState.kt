package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The focus of the re-registration form's two fields (the e-mail's as "consent", the password's
 * as "subscribed", by the names the form's view model gives them), and whether one of them holds
 * the focus once it has settled (EditTextsFocusDelayAction).
 */
class EditTextsFocusState {
    val consentState = MutableStateFlow(false)
    val subscribedState = MutableStateFlow(false)

    @JvmField
    var isFocused: Boolean = false

    val focusedState = FocusFlag()

    /**
     * Whether one of the fields holds the focus.
     */
    class FocusFlag {
        val flow = MutableStateFlow(false)

        fun setValue(value: Boolean) {
            flow.value = value
        }
    }
}
