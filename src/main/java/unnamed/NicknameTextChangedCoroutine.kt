/*
 * Sets one of the use case's state flags or emits submitSignal for a nickname edit, based on its
 * length and characters; it does nothing while nicknameFlow holds true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

suspend fun HandleNicknameChangeUseCase.onNicknameTextChanged(text: String, scope: CoroutineScope) {
    if (nicknameFlow.first()) return

    // A 16-character text sets successState and calls changeNickname before any character is
    // checked.
    if (text.length > 15) {
        successState.value = true
        changeNickname(scope)
        return
    }

    val hasValidChars = text.all { it.isLetterOrDigit() || it == ' ' || it == '_' || it == '.' }

    if (!hasValidChars) {
        loadingState.value = true
        changeNickname(scope)
    } else {
        // True if the text starts with a space, dot or underscore, or has two of them adjacent, as
        // in "a._b".
        val hasValidStart = text.startsWith(" ") || text.startsWith(".") || text.startsWith("_") ||
                listOf(' ', '_', '.').any { first ->
                    listOf(' ', '_', '.').any { second ->
                        text.contains("$first$second")
                    }
                }

        if (hasValidStart) {
            submitSignal.emit(Unit)
        } else {
            pendingState.value = text

            // the state may not have taken the new text as is
            if (pendingState.value != text) {
                resetFlags()
            }
        }
    }
}
