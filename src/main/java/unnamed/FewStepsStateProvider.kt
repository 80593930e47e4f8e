package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Whether the "just a few steps left" dialog is due on the platform screen: it becomes due once,
 * after the first deposit, and stays shown for good once saved.
 */
class FewStepsStateProvider(val prefs: RobotPreferencesManager) {

    /**
     * True while the dialog is due.
     */
    var shouldShow = false

    /**
     * After the first deposit: makes the dialog due unless it has been shown before.
     */
    suspend fun awaitFewSteps() {
        shouldShow = !prefs.tradingSettings.map { it[prefs.keys.fewStepsShown] ?: false }.first()
    }

    /**
     * Remembers that the dialog has been shown.
     */
    suspend fun save() {
        ShownStateUpdate(this)()
    }
}
