/*
 * Emits one Unit on the view model's commonActionClicks flow.
 */
package unnamed

class CommonActionClickJob(private val viewModel: CommonActionViewModel) {

    suspend fun run() = viewModel.appData.commonActionClicks.emit(Unit)
}
