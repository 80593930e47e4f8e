/*
 * Toggles the help indicator image for each emitted flag: true shows it, and false sets it to
 * GONE.
 */
package unnamed

import unnamed.ViewModelFragment as SupportFragment
import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SupportVisibilityCollector(
    private val scope: CoroutineScope,
    private val fragment: SupportFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Both casts throw ClassCastException if the background or the indicator has another type.
        val binding = (fragment.binding.needHelpContainer.background as TradingSignalsBinding).indicator as ImageView

        binding.visibility = if (value) View.VISIBLE else View.GONE
    }
}
