/*
 * Exposes a Boolean flow that is true whenever the state from the app data's default-currency flow
 * is not AccountState2.Empty.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegistrationSessionValue(
  appData: AppDataRepository
) : DemoSessionFlow {
  override val version: Int = 13

  class RegistrationSessionFlow(private val flow: Flow<AccountState2>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
      flow.collect {
        // One Boolean is emitted per upstream value, with no deduplication, so repeated states
        // repeat.
        collector.emit(it != AccountState2.Empty)
      }
    }
  }

  override val valueFlow: Flow<Boolean> =
    RegistrationSessionFlow(appData.defaultCurrencyFlow)
}
