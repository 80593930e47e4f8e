package unnamed

import kotlinx.coroutines.flow.Flow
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

/**
 * Whether the robot trades by signals or by indicators: the group of experiment 5, Indicators when
 * there is no group or it matches neither.
 */
fun ExperimentsProvider.getIndicatorType(): SignalType {
    val group = (getExperimentResult(5) as? ExperimentResult.Value)?.value ?: return SignalType.Indicators
    return SignalType.values().firstOrNull { it.code == group } ?: SignalType.Indicators
}

/**
 * Whether the account may trade by signals: it is activated (our server's flag, set after its
 * first deposit). The user's own switch is the preference signalsEnabled.
 */
val AppDataRepository.appDataRepositoryFlow: Flow<Boolean> get() = serverUserState.map { it?.hasDeposit == true }
