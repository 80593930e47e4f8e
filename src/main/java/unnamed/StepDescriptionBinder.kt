/*
 * Fills the step description views from each emitted OnboardingStep: loads the illustration from
 * its URL and formats the title and description resources with their resolved arguments.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class StepDescriptionBinder<T>(
    private val scope: CoroutineScope,
    private val fragment: ActivationStepDescriptionFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val data = value as OnboardingStep
        ImageLoader.loadUrl(fragment.binding.activationStepDescriptionIllustration, data.imageUrl)
        // Arguments are spread so each resolved value fills one format placeholder in order.
        fragment.binding.activationStepDescriptionTitle.text = fragment.getString(
            data.titleRes,
            *resolveStrings(fragment, data.titleArgs)
        )
        fragment.binding.activationStepDescriptionDescription.text = fragment.getString(
            data.descriptionRes,
            *resolveStrings(fragment, data.descriptionArgs)
        )
    }
}
