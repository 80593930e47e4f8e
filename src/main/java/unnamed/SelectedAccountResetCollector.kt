/*
 * Sets the provider's selectedFlag to false on every reset emission, the same value show writes.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SelectedAccountResetCollector(
  private val provider: SelectedAccountProviderImpl
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    provider.selectedFlag.value = false
  }
}
