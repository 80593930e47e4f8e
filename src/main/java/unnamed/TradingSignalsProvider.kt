package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class TradingSignalsProvider(
    appDataRepository: AppDataRepository,
    experimentsProviderApi: ExperimentsProvider
) {

    val appDataFlow = appDataRepository.appDataRepositoryFlow

    /**
     * Read once at construction; later experiment changes are not reflected.
     */
    val signalsEnabled = experimentsProviderApi.getIndicatorType() == SignalType.Signals

    val signalsFlow = appDataFlow.map { it && signalsEnabled }
    val signalsState = MutableStateFlow(signalsEnabled)

}
