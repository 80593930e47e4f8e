/*
 * Ties a fragment's action button to a Boolean flow: while the owner's lifecycle is at least
 * lifecycleState, every emitted value sets the button's enabled state. Nothing happens until start
 * is called, and collection runs in the owner's lifecycleScope.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class ForgetPasswordFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: ForgetPasswordFragment
) {
    fun start() {
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the lifecycle drops below lifecycleState and restarts
            // from the flow's beginning when it returns.
            lifecycleOwner.repeatOnLifecycle(lifecycleState) {
                // A true value disables the button and false enables it, both directly and through
                // the animated setter.
                flow.collect { isEmailEmpty ->
                    val actionButton = fragment.getActionButton()
                    actionButton.isEnabled = isEmailEmpty.not()
                    actionButton.setEnabledAnimated(isEmailEmpty.not(), 0.5f)
                }
            }
        }
    }
}
