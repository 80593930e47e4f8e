package unnamed

import kotlinx.coroutines.CoroutineScope

// Coroutine body launched when the page is ready to start the script
fun onReadyToStartScriptBlock(viewModel: WebViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.readyToStartScriptEvents.emit(Unit)
}
