/*
 * Mirrors a focus flow into shared use-case state, storing each distinct value before handling it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal class EditTextsFocusedInitCoroutine(
    private val focusState: EditTextsFocusedUseCases,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        focusState.focusedFlow.distinctUntilChanged().collect { focused ->
            focusState.focused = focused
            // Launching the handler in the given scope means a slow handler does not hold up the
            // collection of later focus values.
            scope.launch {
                focusState.onFocusChanged(focused)
            }
        }
    }
}
