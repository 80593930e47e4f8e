package unnamed

import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The robot's trader as the rest of the app sees it: whether it runs, what it is doing, the events
 * it reports, and the reporter it sends its analytics with. T is the kind of bet it places.
 */
interface Trader<T> {
    val reporter: Reporter

    /** True from the start of a trading session until it ends. */
    val isRunning: StateFlow<Boolean>

    val isTradingActiveFlow: StateFlow<TraderStatus>

    val eventFlow: Flow<KotlinObjectBase>

    /**
     * The scale of the current asset's bets: its minimum bet.
     */
    suspend fun secondaryRate(): Double

    /**
     * The current asset's maximum bet.
     */
    suspend fun maximumRate(): Double
}
