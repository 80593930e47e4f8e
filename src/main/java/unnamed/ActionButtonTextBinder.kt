/*
 * Writes each emitted step's button text resource, resolved to a string, onto the fragment's
 * action button.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ActionButtonTextBinder<T>(
    private val scope: CoroutineScope,
    private val fragment: ActivationActionButtonFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any other value type throws ClassCastException.
        val data = value as OnboardingStep2
        fragment.binding.actionButton.text = fragment.getString(data.buttonTextRes)
    }
}
