/*
 * Shows a warning dialog for each error model emitted by a flow, collecting only while the
 * lifecycle owner is at least the given state. Collection is restarted on each entry into that
 * state through an inner job. That job feeds a collector which builds the dialog in the fragment's
 * parent container and starts it.
 */
package unnamed

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LaunchAppObserverJob(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<ErrorDialogModel>,
    private val fragment: LaunchAppFragment
) {
    /**
     * The block is cancelled when the lifecycle drops below lifecycleState, so errors emitted then
     * are not shown by this collector.
     */
    suspend fun collect() = lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        LaunchAppWarningCollectorJob(flow, fragment).collectIn(this)
    }
    private inner class LaunchAppWarningCollectorJob(
        private val flow: Flow<ErrorDialogModel>,
        private val fragment: LaunchAppFragment
    ) {
        suspend fun collectIn(scope: CoroutineScope) = flow.collect(WarningDialogCollector(scope, fragment))
    }

        private inner class WarningDialogCollector(
            private val scope: CoroutineScope,
            private val fragment: LaunchAppFragment
        ): FlowCollector<ErrorDialogModel> {
            /**
             * If the fragment has no view, or its view has no ViewGroup parent, the emission is
             * ignored.
             */
            override suspend fun emit(value: ErrorDialogModel) {
                (fragment.view?.parent as ViewGroup?)?.let { container ->
                    (fragment.warningFactory.create(fragment.parentFragmentManager, container.id) as WarningDialog).apply {
                        setBackgroundColorRes(R.color.networkErrorDialogBackground)
                        setTitle(value.title)
                        setSubtitle(value.subtitle)
                        setMessage(value.message, null)
                        setDetails(value.details, value.detailsArgs)
                        // The button and icon are set only when their resources are non-null; each
                        // is converted with toInt() before use.
                        value.buttonTextRes?.let { buttonText -> setButton(buttonText.toInt(), null) }
                        value.iconRes?.let { iconRes -> setIcon(iconRes.toInt()) }
                    }.start()
                }
            }
        }
}
