/*
 * Shows each balance emitted by the flow in the binding's balance text while the lifecycle is at
 * least the given state; repeatOnLifecycle cancels collection below that state and restarts it on
 * return.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import java.text.NumberFormat
import kotlinx.coroutines.flow.Flow

object AccountInfoCollector {
    suspend fun collect(
        lifecycleOwner: LifecycleOwner,
        lifecycleState: Lifecycle.State,
        balanceFlow: Flow<Int>,
        binding: AccountMainInfoBinding
    ){
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            balanceFlow.collect { value ->
                val latinBalance = NumberFormat.getInstance().format(value)
                binding.balanceText.text = latinBalance.arabicToLatinDigits()
            }
        }
    }
}
