/*
 * Gives fragments a flag that starts false and turns true after subclass view setup in
 * onViewReady.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.MutableStateFlow

abstract class LoadingFragment<VM : StateInViewModel, VB : ViewBinding> : SimpleViewModelFragment<VM, VB>() {
    private val loadingState = MutableStateFlow(false)
    val loading = loadingState
    abstract fun onViewReady()

    /**
     * Final, keeping the order: superclass setup, then onViewReady, then the flag.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
        loadingState.value = true
    }
}
