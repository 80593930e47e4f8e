/*
 * Copies each value from a flow to the clipboard and shows a confirmation message, while the
 * lifecycle is active.
 */
package unnamed

import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun ProfileFlowCollector3(lifecycleOwner: androidx.lifecycle.LifecycleOwner,lifecycleState: androidx.lifecycle.Lifecycle.State,flow: Flow<Long?>,fragment: ProfileFragment) {
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        flow.collect {
            // A null value copies an empty string.
            fragment.clipboardService.copyText(it?.toString() ?: "")
            fragment.showMessage(fragment.getString(R.string.id_copy_text, it.toString()))
        }
    }
}
