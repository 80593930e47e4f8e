/*
 * Turns true values collected from a Boolean flow into activation events on the view model's
 * dialog events.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ActivationCollector(private val viewModel: PlatformViewModelBase) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            val activationEvent = true
            viewModel.dialogEvents.emit(activationEvent)
        }
    }
}
