/*
 * Mirrors a stream of nickname states into the profile nickname field, setting its text and
 * whether it can be edited on each emission.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.flow.Flow

internal suspend fun profileFragmentCollectCoroutine(
    viewLifecycleOwner: LifecycleOwner,
    stateResumed: Lifecycle.State,
    viewModelFlow: Flow<NicknameUiStatus>,
    profileFragment: ProfileFragment
) {
    // Collection is cancelled when the lifecycle drops below stateResumed and starts again when it
    // returns.
    viewLifecycleOwner.repeatOnLifecycle(stateResumed) {
        viewModelFlow.collect { nicknameUiStatus ->
            when (nicknameUiStatus) {
                is NicknameUiStatus.Nickname -> {
                    profileFragment.binding.profileNicknameInput.profileNicknameInputEditText.updateText(nicknameUiStatus.text)
                }

                // Demo shows a fixed string resource instead of a user nickname.
                NicknameUiStatus.Demo -> {
                    profileFragment.binding.profileNicknameInput.profileNicknameInputEditText.updateText(
                        profileFragment.requireContext().getString(R.string.trader_demo_text)
                    )
                }

                else -> {}
            }

            // Runs for every state, including ones that leave the text unchanged, so only Demo
            // disables editing.
            profileFragment.binding.profileNicknameInput.profileNicknameInputEditText.isEnabled =
                nicknameUiStatus !is NicknameUiStatus.Demo
        }
    }
}
