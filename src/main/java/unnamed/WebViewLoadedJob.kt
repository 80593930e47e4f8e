/*
 * Signals that loading is complete by emitting a single Unit into the view model's loadedEvents.
 */
package unnamed

class WebViewLoadedJob(private val viewModel: WebViewModel) {
    suspend operator fun invoke() {
        viewModel.loadedEvents.emit(Unit)
    }
}
