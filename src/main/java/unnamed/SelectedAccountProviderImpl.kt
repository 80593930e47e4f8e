/*
 * Exposes loadingState, a read-only view of selectedFlag. hide sets it to true and show sets it to
 * false. Each account-reset event from the repository also sets it to false, through a collector
 * launched in Dispatchers2 at construction.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SelectedAccountProviderImpl(
  private val appDataRepository: AppDataRepository
) : LoadingController {
  /**
   * Kept public so SelectedAccountResetCollector can write it.
   */
  val selectedFlag = MutableStateFlow(false)
  override val loadingState: StateFlow<Boolean> = selectedFlag.asStateFlow()

  init {
    Dispatchers2.launch {
      appDataRepository.accountResetEvents.collect(SelectedAccountResetCollector(this@SelectedAccountProviderImpl))
    }
  }

  override fun show() {
    selectedFlag.value = false
  }

  override fun hide() {
    selectedFlag.value = true
  }
}
