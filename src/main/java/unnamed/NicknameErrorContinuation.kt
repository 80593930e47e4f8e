/*
 * Waits two seconds, then resets the handler's nickname flags only if the given scope is still
 * active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class NicknameErrorContinuation(private val scope: CoroutineScope, private val handler: NicknameChangeHandler) {
    suspend operator fun invoke() {
        delay(2000)
        if (scope.isActive) {
            handler.resetFlags()
        }
    }
}
