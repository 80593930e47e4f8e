package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

object ProfileCollectCoroutine {

    /**
     * Shows or hides the nickname lock image from the flow while the lifecycle is at least [state].
     *
     * @param lifecycleOwner The lifecycle owner
     * @param state The minimum lifecycle state to repeat on
     * @param unverifiedFlow The source [Flow]
     * @param profileFragment The [ProfileFragment] instance (provides binding)
     */
    suspend operator fun invoke(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        unverifiedFlow: Flow<Boolean>,
        profileFragment: ProfileFragment
    ) {
        // Collection is cancelled when the lifecycle drops below state and restarts from scratch
        // when it reaches state again. Returns only once the lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(state) {
            // true shows the lock image; false hides it with GONE, so it takes no layout space.
            unverifiedFlow.collect { unverified ->
                profileFragment.binding.profileNicknameInput.profileNicknameInputLockImage.isVisible = unverified
            }
        }
    }
}
