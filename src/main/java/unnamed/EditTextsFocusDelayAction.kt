package unnamed

import kotlinx.coroutines.delay

suspend fun EditTextsFocusDelayAction(focusState: EditTextsFocusState, hasFocus: Boolean) {
    // The 100 ms wait lets rapid focus changes settle before anything is published.
    delay(100L)
    // Publish the focus change only if it still holds after the delay
    if (focusState.isFocused == hasFocus) {
        focusState.focusedState.setValue(hasFocus)
    }
}
