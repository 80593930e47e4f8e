package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * View model of a web-view screen (BaseWebViewFragment). The fragment reloads its page on
 * [reloadFlow], shows the loading view by [visibilityState] and runs its page scripts on
 * [scriptFlow], which fires when the page is ready for them.
 */
open class WebViewModel(val appData: AppDataRepository) : StateInViewModel() {

    private val _reloadFlow = MutableSharedFlow<Unit>()
    val reloadFlow: SharedFlow<Unit> = _reloadFlow.asSharedFlow()

    private val _visibilityState = MutableStateFlow(false)
    val visibilityState: StateFlow<Boolean> = _visibilityState.asStateFlow()

    private val _actionFlow = MutableSharedFlow<Unit>()
    val actionFlow: SharedFlow<Unit> = _actionFlow.asSharedFlow()

    /**
     * One event each time the page is ready for the screen's scripts.
     */
    val readyToStartScriptEvents = MutableSharedFlow<Unit>()
    val scriptFlow: SharedFlow<Unit> = readyToStartScriptEvents.asSharedFlow()

    /**
     * One event each time the page has loaded.
     */
    val loadedEvents = MutableSharedFlow<Unit>()

    open fun onInit() = Unit

    override fun initialize() = onInit()

    /**
     * Asks the screen to load its page again.
     */
    open fun onReload() {
        viewModelScope.launch { _reloadFlow.emit(Unit) }
    }

    fun refresh() = onReload()

    /**
     * Called when the page has loaded: hides the loading view and lets the scripts start.
     */
    fun onPageLoaded() {
        _visibilityState.value = false
        viewModelScope.launch {
            loadedEvents.emit(Unit)
            readyToStartScriptEvents.emit(Unit)
        }
    }
}

// The web-view screens' view model under the other name the fragments give it.
typealias WebViewViewModel = WebViewModel
