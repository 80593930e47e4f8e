/*
 * Turns a flow of slide indices into a flow of OnboardingItem values by looking each index up in
 * the presenter's slides.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import unnamed.OnboardingItem as ListItem
import unnamed.OnboardingSlidesPresenter as ManualOnboardingViewModel

class ManualOnboardingFlow(
    private val upstream: Flow<Int>,
    private val options: ManualOnboardingViewModel
) : Flow<ListItem> {
    override suspend fun collect(collector: FlowCollector<ListItem>) {
        // The lookup runs for each emitted index during collection, so it reads slides as they are
        // at that moment.
        upstream.map { options.slides[it] }.collect(collector)
    }
}
