/*
 * Drives the nickname error styling on the profile screen from a Flow<Boolean>: run ties
 * collection to the owner's lifecycle, and each collected value toggles the error label and the
 * nickname text colour on the given fragment.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileFlowCollectCoroutine2(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: ProfileFragment
) {

    suspend fun run() {
        // repeatOnLifecycle starts the block when the owner reaches lifecycleState, cancels it
        // when it drops below, and restarts it on return, so collection begins again after each
        // restart and run only returns once the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            NicknameErrorCoroutine(flow, fragment).run(this)
        }
    }

    private class NicknameErrorCoroutine(
        private val flow: Flow<Boolean>,
        private val fragment: ProfileFragment
    ) {
        suspend fun run(scope: CoroutineScope) {
            flow
                .collect(NicknameErrorCollector(scope, fragment))
        }

        private class NicknameErrorCollector(
            private val scope: CoroutineScope,
            private val fragment: ProfileFragment
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // true shows the hint text in the error label and turns the nickname red; false
                // fades the label out and restores white.
                if (value) {
                    with(fragment) {
                        binding.profileInputErrorLabel.bindNickname(getString(R.string.nickname_symbols_hint_text))
                        binding.nicknameInput.nicknameText.setTextColor(
                            getColorCompat(R.color.error)
                        )
                    }
                } else {
                    with(fragment) {
                        binding.profileInputErrorLabel.root.fadeHideWithDefaults()
                        binding.nicknameInput.nicknameText.setTextColor(
                            getColorCompat(R.color.white)
                        )
                    }
                }
            }
        }
    }
}
