/*
 * Shows one bottom sheet per emitted risk state: each value gets a new sheet on the fragment's
 * context and a newly inflated layout, with its items bound before it is shown.
 */
package unnamed

import android.view.LayoutInflater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RobotRiskDialogEmitter(
    private val scope: CoroutineScope,
    private val fragment: RiskManagementFragment
) : FlowCollector<SignalsState> {

    override suspend fun emit(value: SignalsState) {
        // requireContext throws if the fragment is no longer attached.
        val context = fragment.requireContext()
        val bx = CarouselBottomSheet(context)
        val inflater = LayoutInflater.from(bx.context)

        bx.binding = DialogDefaultBinding.inflate(
            inflater,
            null, false
        )

        bx.bindItems(value)
        bx.showSheet()
    }
}
