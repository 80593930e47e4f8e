/*
 * Converts source progress into the remaining share of settings.maxProgress: 30 of a maximum of
 * 120 emits 100 − 25 = 75.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class TradingProgressFlow(
    private val sourceFlow: Flow<Int>,
    private val controller: TradingNotificationController
) {

    val progress: Flow<Int>
        get() = sourceFlow.transform {
            return@transform emit(
                100 - ((it.toFloat() / controller.settings.maxProgress) * 100).toInt()
            )
        }
}
