/*
 * Loads the fragment's content without forcing it, but only once its view model reports ready.
 */
package unnamed

class PlatformLiveDataCollector(
    val fragment: PlatformFragment2
) {
    suspend fun collectLiveData() {
        // The view model must be non-null and a PlatformViewModelV2, or this throws.
        val viewModel = fragment.viewModel!! as PlatformViewModelV2
        fragment.requireContext()
        if (viewModel.isReady()) {
            fragment.loadContent(false)
        }
    }
}
