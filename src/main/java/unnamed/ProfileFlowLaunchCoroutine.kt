/*
 * Drives the nickname keyboard from a focus flow. repeatOnLifecycle collects only while the owner
 * is at least the given state, cancels the collection below that state and restarts it when the
 * owner returns.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class ProfileFlowLaunchCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: ProfileFragment
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            flow.collect { focused ->
                if (focused) {
                    fragment.binding.profileNicknameInput.profileNicknameInputEditText.showKeyboard(fragment.requireContext())
                } else {
                    fragment.binding.profileNicknameInput.profileNicknameInputEditText.hideKeyboard()
                    // The nickname is saved only on focus loss, after the keyboard is hidden; the
                    // !! operator throws if the view model is null.
                    fragment.viewModel!!.saveNickname()
                }
            }
        }
    }
}
