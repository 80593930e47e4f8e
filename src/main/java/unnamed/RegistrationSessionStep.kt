package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegistrationSessionValue(
  appData: AppDataRepository
) : DemoSessionFlow {
  override val type: Int = 13

  class RegistrationSessionFlow(private val flow: Flow<AccountState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
      flow.collect {
        // Emits true for any account state other than Empty, once for every upstream value,
        // repeats included.
        collector.emit(it != AccountState.Empty)
      }
    }
  }

  override val flow: Flow<Boolean> =
    RegistrationSessionFlow(appData.defaultCurrencyFlow)
}
