/*
 * Flow collector that turns each Unit value from the forget-password flow into one call to the
 * fragment's stateHolder.handleEvent, run in the collecting coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ForgetPasswordStateEmitter : FlowCollector<Unit> {
    private val scope: CoroutineScope
    private val fragment: ForgetPasswordFragment

    constructor(scope: CoroutineScope, fragment: ForgetPasswordFragment) {
        this.scope = scope
        this.fragment = fragment
    }

    override suspend fun emit(value: Unit) {
        this.fragment.stateHolder.handleEvent()
    }
}
