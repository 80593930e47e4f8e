/*
 * Shows a description that matches the current second-factor type in the fragment's description
 * view. The class is itself a suspend function of CoroutineScope, so it can be passed directly as
 * a coroutine block. repeatOnLifecycle collects the flow while the owner is at least the given
 * state, cancels collection below it and starts a fresh collection when the state is reached
 * again.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class DuoAuthEventCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<DuoAuthType>,
    private val fragment: DuoAuthFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = collect()
    suspend fun collect() {
        // Suspends until the lifecycle owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect {
                // return@collect skips only the current value, and collection goes on with the
                // next one.
                updateMessage(
                    when (it) {
                        // The general type keeps the current text
                        DuoAuthType.GENERAL -> return@collect
                        // NONE (no second factor) never reaches the screen
                        DuoAuthType.NONE -> return@collect
                        DuoAuthType.PHONE_CALL -> fragment.getString(R.string.duo_fa_phone_number_email)
                        DuoAuthType.SMS -> fragment.getString(R.string.duo_fa_phone_number_text)
                        DuoAuthType.EMAIL -> fragment.getString(R.string.duofa_email_description)
                        DuoAuthType.PUSH -> fragment.getString(R.string.duofa_push_description)
                    }
                )
            }
        }
    }

    private fun updateMessage(message: String) {
        // repeatOnLifecycle runs its block on the main dispatcher, so the view is written from the
        // main thread.
        fragment.bindingProvider.descriptionView().text = message
    }
}
