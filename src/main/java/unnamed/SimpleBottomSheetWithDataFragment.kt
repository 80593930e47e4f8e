/*
 * Base for bottom sheets that inflate a view binding and redraw themselves from a provider's
 * state. The binding is set in onCreateView and cleared in onDestroyView. While the fragment is at
 * least started, each non-null state value goes to the subclass's bindData. Dismissal is passed on
 * through the callbacks.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.alvatra.bot.R
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding as ViewBind
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull

@Suppress("DEPRECATION")
abstract class SimpleBottomSheetWithDataFragment<VB : ViewBind, T>(
    private val provider: BottomSheetDataProvider<T>,
    private val callbacks: Dismissable
) : BottomSheetBase() {

    private var _binding: VB? = null
    val binding: VB get() = _binding as VB

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
    abstract fun bindData(data: T)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    final override fun onDestroyView() {
        // Dropped here so the fragment holds no view after it is destroyed.
        _binding = null
        super.onDestroyView()
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callbacks hear of the dismissal after the base class has handled it.
        callbacks.onDismiss()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Collection stops when the fragment falls below STARTED and starts again when it
            // returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                provider.state.filterNotNull().collect { this@SimpleBottomSheetWithDataFragment.bindData(it) }
            }
        }
    }
}
