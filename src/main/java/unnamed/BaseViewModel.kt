package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base of the app's screen view models: the screen calls initialize() once its views are bound,
 * which runs the view model's onInit.
 */
abstract class BaseViewModel : StateInViewModel() {

    open fun onInit() = Unit

    override fun initialize() = onInit()

    /**
     * Runs the block in the view model's scope.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)
}
