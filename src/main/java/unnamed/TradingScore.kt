package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The result of the robot's session so far: resultScore is the amount won (isUp) or lost
 * (isDown); neither is set before the first finished bet or at break-even.
 */
data class ScoreState(
    val resultScore: String = "",
    val isUp: Boolean = false,
    val isDown: Boolean = false
)

/**
 * Holds the session result the trader reports after each finished bet.
 */
object TradingScore {
    val state = MutableStateFlow(ScoreState())

    fun update(profit: Double) {
        state.value = ScoreState(
            resultScore = String.format(java.util.Locale.ROOT, "%.2f", kotlin.math.abs(profit)),
            isUp = profit > 0,
            isDown = profit < 0
        )
    }
}

/** The robot session's result, as the notification shows it. */
val RobotPreferencesManager.scoreFlow: Flow<ScoreState> get() = TradingScore.state

/** The values of the flow, each change once. */
fun <T> Flow<T>.observeChanges(): Flow<T> = distinctUntilChanged()
