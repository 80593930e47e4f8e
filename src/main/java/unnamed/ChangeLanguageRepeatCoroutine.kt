/*
 * Sets the toolbar title and confirm button text from each emitted language model. Collection
 * restarts every time the owner re-enters the given lifecycle state and is cancelled when it drops
 * below it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun ChangeLanguageRepeatCoroutine(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    model: Flow<LanguageModel>,
    bindingFragment: BindingFragment
) {
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        model.collect {
            bindingFragment.binding3.toolbar().setTitle(it.languageSelectionTitle)
            bindingFragment.binding3.confirmButton().text = it.languageSelectionButtonConfirmText
        }
    }
}
